/*
 * Builds the nested auth graph for route type R, starting at the main auth screen, which can open
 * an account-blocked flow or a rule acceptance flow; the rule flow reports back through the saved
 * state key RULE_ACCEPTED, which the main screen observes.
 */
package io.mbc.presentation.ui.auth

import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.account.blocked.AccountBlockedArgs
import io.mbc.presentation.ui.account.blocked.accountBlockedGraph
import io.mbc.presentation.ui.auth._screen.AuthScreen
import io.mbc.presentation.ui.main.rule.ruleAcceptGraph

/**
 * Written by the rule flow's callback and read by the main auth screen.
 */
const val RULE_ACCEPTED = "rule_accepted"

internal inline fun <reified R : Any> NavGraphBuilder.authGraph(
    navController: NavController,
    noinline onAuthorized: () -> Unit,
) = navigation<R>(
    startDestination = AuthRoute.Main,
) {
    composable<AuthRoute.Main> {
        // Stays false until true is stored under this key in this entry's saved state.
        val isRuleAccepted by it.resultState(RULE_ACCEPTED, false)

        AuthScreen(
            isRuleAccepted = isRuleAccepted,
            onAuthorized = onAuthorized,
            onAccountBlocked = {
                navController.navigate(AuthRoute.AccountBlocked(it))
            },
            onRuleAccept = {
                navController.navigate(AuthRoute.RuleAccept)
            }
        )
    }

    // Copies the blocked type carried in the route into the args the blocked flow takes.
    accountBlockedGraph<AuthRoute.AccountBlocked>(navController) {
        AccountBlockedArgs(it.accountBlockedType)
    }

    // Reports the accepted rules back to the screen that opened the rule acceptance flow
    val ruleAccepted: () -> Unit = {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            key = RULE_ACCEPTED,
            value = true,
        )
    }

    // Receives the callback above so the rule flow can report acceptance.
    ruleAcceptGraph<AuthRoute.RuleAccept>(navController, ruleAccepted)
}
