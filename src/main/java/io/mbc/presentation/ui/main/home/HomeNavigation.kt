/*
 * Builds the home navigation graph, nested under the caller's route type R and starting at Main.
 * Main reads its arguments from R on the graph's own back stack entry. It gets one Navigate*
 * callback per destination, each holding the shared NavController, and the destinations those
 * callbacks open are registered below as screens, a bottom sheet or nested sub-graphs. Menu and
 * verification clicks go straight back to the caller.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.cashpoint.cashpointCreateGraph
import io.mbc.presentation.ui.cashpoint.cashpointLockedGraph
import io.mbc.presentation.ui.main.cashout.cashoutGraph
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.refillPlayerGraph
import io.mbc.presentation.ui.main.rule.ruleAcceptGraph
import io.mbc.presentation.ui.refill.cashpoint.RefillCashpointArgs
import io.mbc.presentation.ui.refill.cashpoint.refillCashpointGraph
import io.mbc.presentation.ui.report.transactionReportGraph
import io.mbc.presentation.ui.reward.RewardArgs
import io.mbc.presentation.ui.reward.rewardGraph
import io.mbc.presentation.ui.warning.warningGraph

const val DATE_START_MILLIS = "date_start_millis"
const val DATE_END_MILLIS = "date_end_millis"
const val CASHPOINT_ID = "cashpoint_id"

/**
 * R must be the route type this graph is nested under, because Main looks up R's back stack entry
 * to build its HomeArgs through argsProvider.
 */
@Suppress("LongMethod")
internal inline fun <reified R : Any> NavGraphBuilder.homeGraph(
    navController: NavController,
    noinline argsProvider: (R) -> HomeArgs,
    noinline onMenuClicked: () -> Unit,
    noinline onVerificationClicked: () -> Unit,
) {
    navigation<R>(
        startDestination = HomeRoute.Main,
    ) {
        composable<HomeRoute.Main> {
            // getBackStackEntry<R>() finds the parent graph's entry, which stays on the back stack
            // while Main is inside it, so args are rebuilt from R on each composition of Main.
            HomeRoute(
                entry = it,
                args = argsProvider(navController.getBackStackEntry<R>().toRoute<R>()),
                onPeriodClicked = NavigateToPeriod(navController),
                onRefillPlayerClicked = NavigateToRefillPlayer(navController),
                onCashpointCreateClicked = NavigateToCashpointCreate(navController),
                onCashpointLockedClicked = NavigateToCashpointLocked(navController),
                onCashoutClicked = NavigateToCashout(navController),
                onReportClicked = NavigateToReport(navController),
                onMenuClicked = onMenuClicked,
                onTariffClicked = NavigateToTariff(navController),
                onRefillCashpointClicked = NavigateToRefillCashpoint(navController),
                onRewardClicked = NavigateToReward(navController),
                onRuleClicked = NavigateToRuleAccept(navController),
                onVerificationClicked = onVerificationClicked,
                onWarningClicked = NavigateToWarning(navController),
            )
        }
        composable<HomeRoute.Tariff> {
            // remember keyed on navController keeps one screen object per controller across
            // recompositions, and invoke is called with the current back stack entry.
            with(remember(navController) { HomeGraphTariffScreen(navController) }) { invoke(it) }
        }
        // Period opens as a bottom sheet over Main. The chosen dates go back to Main through
        // HomeGraphPeriodResult, which also pops the sheet.
        bottomSheet<HomeRoute.Period> {
            with(remember(navController) { HomeGraphPeriodScreen(navController) }) { invoke(it) }
        }
        // After a cashpoint is created, every entry above Main is popped, so the whole creation
        // flow closes and Main stays on screen.
        cashpointCreateGraph<HomeRoute.CashpointCreate>(
            navController = navController,
            onCashpointCreated = {
                navController.popBackStack<HomeRoute.Main>(inclusive = false)
            },
        )
        // Takes no route type, so its route comes from the cashpoint package;
        // NavigateToCashpointLocked targets CashpointLockedRoute.Graph.
        cashpointLockedGraph(
            navController = navController,
        )
        // The flow's args carry only the cashpoint id copied from the HomeRoute.RefillCashpoint
        // route.
        refillCashpointGraph<HomeRoute.RefillCashpoint>(
            navController = navController,
            argsProvider = { route ->
                RefillCashpointArgs(cashpointId = route.cashpointId)
            },
        )
        // The menu is hidden, and menu or back pops one entry, returning to whatever lies beneath,
        // which is Main when opened from there.
        refillPlayerGraph<HomeRoute.RefillPlayer>(
            navController = navController,
            isMenuAvailable = false,
            onMenuOrBackClicked = {
                navController.popBackStack()
            },
            argsProvider = { route ->
                RefillPlayerArgs(cashpointId = route.cashpointId)
            },
        )
        // Same handling as refill player: no menu, and menu or back pops one entry.
        cashoutGraph<HomeRoute.Cashout>(
            navController = navController,
            isMenuAvailable = false,
            onMenuOrBackClicked = {
                navController.popBackStack()
            },
        )
        // Registered under its own route type; NavigateToReport opens it through
        // ReportRoute.Graph.
        transactionReportGraph(
            navController = navController,
        )
        // Both reward arguments are copied from the HomeRoute.Reward route into RewardArgs.
        rewardGraph<HomeRoute.Reward>(
            navController = navController,
            argsProvider = { route ->
                RewardArgs(
                    cashpointId = route.cashpointId,
                    transactionId = route.transactionId,
                )
            },
        )
        ruleAcceptGraph<HomeRoute.RuleAccept>(
            navController = navController,
            onAccepted = {},
        )
        warningGraph<HomeRoute.Warning>(
            navController = navController,
        )
    }
}
