/*
 * Events for the rule item screen; Data asks for one rule by its id.
 */
package io.mbc.presentation.ui.main.rule.item

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RuleItemEvent : BaseEvent {
	data class Data(val ruleId: Long) : RuleItemEvent
}
