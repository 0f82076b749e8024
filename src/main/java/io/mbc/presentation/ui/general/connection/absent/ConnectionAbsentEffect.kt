/*
 * A data-free singleton that serves as the view model's effect type.
 */
package io.mbc.presentation.ui.general.connection.absent

import io.mbc.presentation.ui.base.effects.BaseEffect

object ConnectionAbsentEffect : BaseEffect
