/*
 * Groups two serializable singleton objects, Accept and Rule, both implementing RuleRoute.
 */
package io.mbc.presentation.ui.main.rule

import kotlinx.serialization.Serializable

sealed interface RuleAcceptRoute {

    @Serializable
    data object Accept : RuleRoute

    @Serializable
    data object Rule : RuleRoute
}
