/*
 * One-shot effects of the warning form: open support or close.
 */
package io.mbc.presentation.ui.warning.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface WarningMainEffect : BaseEffect {

  data object Support : WarningMainEffect

  data object Close : WarningMainEffect
}
