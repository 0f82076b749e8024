/*
 * A single stateless effect value for the slow-connection screen, carrying no data.
 */
package io.mbc.presentation.ui.general.connection.slow

import io.mbc.presentation.ui.base.effects.BaseEffect

object ConnectionSlowEffect : BaseEffect
