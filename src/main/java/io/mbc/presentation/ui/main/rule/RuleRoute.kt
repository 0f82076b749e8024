/*
 * Sealed route hierarchy: fieldless List singleton, and Item whose equality depends only on
 * ruleId.
 */
package io.mbc.presentation.ui.main.rule

import kotlinx.serialization.Serializable

sealed interface RuleRoute {

    @Serializable
    data object List : RuleRoute

    @Serializable
    data class Item(val ruleId: Long) : RuleRoute
}
