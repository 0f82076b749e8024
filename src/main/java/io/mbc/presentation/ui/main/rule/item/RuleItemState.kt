/*
 * Screen state holding a rule's title and its HTML-wrapped content, both empty by default.
 */
package io.mbc.presentation.ui.main.rule.item

import io.mbc.presentation.ui.base.states.BaseState

data class RuleItemState(
	val title: String = "",
	val content: String = ""
) : BaseState()
