/*
 * Marker effect type for the refill-failed screen; it carries no data.
 */
package io.mbc.presentation.ui.refill.failed

import io.mbc.presentation.ui.base.effects.BaseEffect

object RefillFailedEffect : BaseEffect
