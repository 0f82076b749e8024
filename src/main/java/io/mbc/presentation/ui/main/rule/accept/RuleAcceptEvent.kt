/*
 * User actions the screen passes to the view model; only the checkbox change carries a value.
 */
package io.mbc.presentation.ui.main.rule.accept

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RuleAcceptEvent : BaseEvent {
  data class CheckChanged(val isChecked: Boolean) : RuleAcceptEvent
  data object RuleClicked : RuleAcceptEvent
  data object AcceptClicked : RuleAcceptEvent
  data object CancelClicked : RuleAcceptEvent
}
