/*
 * Screen state: translated texts, defaulted until translations arrive, and whether the
 * confirmation is checked, initially false.
 */
package io.mbc.presentation.ui.main.rule.accept

import io.mbc.presentation.ui.base.states.BaseState

data class RuleAcceptState(
  val localization: Localization = Localization(),
  val isConfirmationChecked: Boolean = false,
) : BaseState() {
  data class Localization(
    val title: String = "",
    val confirmation: String = "",
    val accept: String = "",
    val cancel: String = "",
  )
}
