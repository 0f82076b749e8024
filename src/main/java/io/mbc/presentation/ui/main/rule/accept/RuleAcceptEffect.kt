/*
 * Signals the view model sends to its UI; none of them carry data.
 */
package io.mbc.presentation.ui.main.rule.accept

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RuleAcceptEffect : BaseEffect {
  data object Rule : RuleAcceptEffect
  data object RestartApp : RuleAcceptEffect
  data object Accepted : RuleAcceptEffect
}
