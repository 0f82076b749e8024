/*
 * Marker for rule list effects, with no variants declared alongside it.
 */
package io.mbc.presentation.ui.main.rule.list

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface RuleListEffect : BaseEffect
