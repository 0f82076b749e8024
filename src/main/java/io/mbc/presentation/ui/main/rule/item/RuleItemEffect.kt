/*
 * Marker effect type for the rule item screen; it carries no data.
 */
package io.mbc.presentation.ui.main.rule.item

import io.mbc.presentation.ui.base.effects.BaseEffect

object RuleItemEffect : BaseEffect
