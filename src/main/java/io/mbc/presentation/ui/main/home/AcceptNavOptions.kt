/*
 * Builds navigation options that pop the back stack to HomeRoute.RuleAccept via RuleAcceptPopUpTo
 * and reuse an existing top copy.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavOptionsBuilder

internal object AcceptNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo(HomeRoute.RuleAccept::class, RuleAcceptPopUpTo)
        navOptionsBuilder.launchSingleTop = true
    }
}
