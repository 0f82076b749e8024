/*
 * Composable content for the home destination that builds HomeScreen from route arguments and from
 * results stored in this back stack entry's saved state. Each screen callback becomes a navigate
 * call on the shared NavController, or a host callback for menu and verification. Starting values
 * come from the Home route on the back stack through argsProvider. The cashpoint, date range and
 * edited transaction then follow saved-state results, and the transaction id is cleared once
 * HomeScreen reports it used.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute

import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.main.MainInnerRoute
import io.mbc.presentation.ui.main.home.HomeArgs
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.home._screen.HomeScreen

internal class HomeGraphContent(
    private val navController: NavController,
    private val onMenuClicked: () -> Unit,
    private val onVerificationClicked: () -> Unit,
    private val argsProvider: (MainInnerRoute.Home) -> HomeArgs,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Recomputed only when entry changes. The args are read from the Home route's back stack
        // entry rather than from entry itself, and getBackStackEntry throws if no Home destination
        // is on the back stack.
        val args = remember(entry) {
            argsProvider(navController.getBackStackEntry(MainInnerRoute.Home::class).toRoute())
        }
        // The second argument is the fallback until the key holds a value: with args.cashpointId
        // 5, the screen gets 5 until 7 is stored under cashpoint_id, and then it gets 7.
        val cashpointId = entry.resultState("cashpoint_id", args.cashpointId).value
        // The date bounds have no route fallback and stay null until values are stored under these
        // keys.
        val dateStartMillis = entry.resultState<Long?>("date_start_millis", null).value
        val dateEndMillis = entry.resultState<Long?>("date_end_millis", null).value

        // After the edited transaction id has been used, "transaction_id" is set to null in this
        // entry's saved state.
        HomeScreen(
            cashpointId = cashpointId,
            dateStartMillis = dateStartMillis,
            dateEndMillis = dateEndMillis,
            editedTransactionId = entry.resultState<Long?>("transaction_id", args.transactionId).value,
            onAddClicked = {
                navController.navigate(HomeRoute.OutletsList(forResult = true))
            },
            onViewCashoutsClicked = {
                navController.navigate(MainInnerRoute.AllCashouts)
            },
            onMenuClicked = onMenuClicked,
            onVerificationClicked = onVerificationClicked,
            onEditTransactionClicked = { transactionId ->
                navController.navigate(HomeRoute.AddEditTransaction(transactionId))
            },
            onActivateCashpointClicked = { cashpointId ->
                navController.navigate(HomeRoute.ActivateCashpoint(cashpointId))
            },
            onVerifyClicked = { cashpointId ->
                navController.navigate(HomeRoute.Verification(cashpointId))
            },
            onNotificationsClicked = {
                navController.navigate(HomeRoute.Notifications)
            },
            onProBlockedClicked = { cashpointId ->
                navController.navigate(HomeRoute.ProBlocked(cashpointId))
            },
            onEditTransactionArgUsed = {
                entry.savedStateHandle["transaction_id"] = null
            },
            onEditAdClicked = { cashpointId, adType ->
                navController.navigate(HomeRoute.AddEditAd(cashpointId, adType))
            },
            onNavigateToDateFilter = { dateIntervalPart, startInMillis, endInMillis ->
                navController.navigate(HomeRoute.DateFilter(dateIntervalPart, startInMillis, endInMillis))
            },
            onAdDetailsClicked = { cashpointId, adType ->
                navController.navigate(HomeRoute.AdDetails(cashpointId, adType))
            },
        )
    }
}
