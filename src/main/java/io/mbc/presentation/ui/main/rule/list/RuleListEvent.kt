/*
 * Events the rule list view model handles: loading rules, tracking the badge, and applying menu
 * availability.
 */
package io.mbc.presentation.ui.main.rule.list

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RuleListEvent : BaseEvent {

    data class Data(
        val isMenuAvailable: Boolean,
    ) : RuleListEvent

    data object Badge : RuleListEvent

    data object RuleList : RuleListEvent
}
