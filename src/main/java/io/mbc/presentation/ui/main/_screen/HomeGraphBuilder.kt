/*
 * Builds the home navigation graph: a main screen whose callbacks turn user actions into navigate
 * calls, the tariff and period pickers, and the nested graphs that home opens. Each picker hands
 * its result back by writing into the calling entry's saved state and then navigating up, so the
 * write has to run before navigateUp. Each nested flow is a navigation block keyed by a HomeRoute
 * type and filled by a separate builder that shares the same NavController. Some exits pop back
 * past the flow's own root route, and others go up toward HomeRoute.Main.
 */
package io.mbc.presentation.ui.main._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import io.mbc.presentation.ui.cashpoint.CashpointCreateRoute
import io.mbc.presentation.ui.cashpoint.cashpointLockedGraph
import io.mbc.presentation.ui.main.cashout.CashoutRoute
import io.mbc.presentation.ui.main.home.HomeRoute
import io.mbc.presentation.ui.main.home.RefillCashpointArgsMapper
import io.mbc.presentation.ui.main.home.RefillPlayerArgsMapper
import io.mbc.presentation.ui.main.home.RewardArgsMapper
import io.mbc.presentation.ui.main.home.RuleAcceptDismissAction
import io.mbc.presentation.ui.main.refill.player.RefillPlayerArgs
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.rule.RuleAcceptRoute
import io.mbc.presentation.ui.refill.cashpoint.RefillCashoutRoute
import io.mbc.presentation.ui.report.transactionReportGraph
import io.mbc.presentation.ui.reward.RewardRoute
import io.mbc.presentation.ui.warning.WarningRoute

/**
 * Implements (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building
 * lambda is expected. The three callbacks and argsProvider come from the owner and are handed to
 * HomeScreen unchanged. argsProvider maps optional home refill data to optional refill-player
 * arguments.
 */
internal class HomeGraphBuilder(
    private val navController: NavController,
    private val onMenuClicked: () -> Unit,
    private val onVerificationClicked: () -> Unit,
    private val argsProvider: (HomeRefillPlayerData?) -> RefillPlayerArgs?,
) : (NavGraphBuilder) -> Unit {

    /**
     * Registers every home destination on the given builder in a single pass.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // with makes builder the receiver, so the composable, bottomSheet and navigation calls
        // below add their destinations to it.
        with(builder) {
            // ---------------------- HOME -------------------------
            composable<HomeRoute.Main> {
                // The tariff, period and refill-cashpoint callbacks receive a route object and
                // pass it straight to navigate. Refill-player navigation uses launchSingleTop, so
                // a repeated tap while that destination is already on top reuses it instead of
                // stacking another copy.
                HomeScreen(
                    argsProvider = argsProvider,
                    onMenuClicked = onMenuClicked,
                    onVerificationClicked = onVerificationClicked,
                    onTariffClicked = navController::navigate,
                    onPeriodClicked = navController::navigate,
                    onCashpointCreateGraphClicked = { navController.navigate(HomeRoute.CashpointCreate) },
                    onCashpointLockedGraphClicked = { navController.navigate(HomeRoute.CashpointLocked) },
                    onRefillCashpointClicked = navController::navigate,
                    onRefillPlayerClicked = { navController.navigate(it) { launchSingleTop = true } },
                    onRefillOrderClicked = {},
                    onCashoutClicked = { _, id ->
                        if (!id.isNullOrEmpty()) {
                            // A non-null, non-empty id opens the cashout graph for that id. The
                            // first lambda argument is ignored.
                            navController.navigate(HomeRoute.Cashout(id!!))
                        } else {
                            // A null or empty id falls back to the cashout list route.
                            navController.navigate(HomeRoute.CashoutList)
                        }
                    },
                    onCheckTransactionClicked = { navController.navigate(HomeRoute.TransactionReport) },
                    onRewardClicked = { navController.navigate(HomeRoute.Reward(it, null)) },
                    onFaqClicked = {},
                    onSupportClicked = {},
                    onRuleClicked = {
                        navController.navigate(HomeRoute.RuleAccept)
                    },
                    onRewardProgramClicked = {},
                )
            }
            // ---------------------- HOME TARIFF --------------------
            composable<HomeRoute.Tariff> {
                // The second onChoose argument is dropped, so only the tariff id goes back. The id
                // is written to previousBackStackEntry before navigateUp because, once the stack
                // is popped, the previous entry is no longer the screen that asked. With no
                // previous entry the write is skipped, but navigating up still runs.
                TariffScreen(
                    onBack = navController::navigateUp,
                    onChoose = { selectedTariffId, _ ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.set(TariffSelectedTariffArgs.KEY_SELECTED_TARIFF_ID, selectedTariffId)
                        navController.navigateUp()
                    },
                )
            }
            // Shown as a bottom sheet. Both dates are written under separate keys in one apply
            // block before navigateUp, so the caller finds start and end together when it returns
            // to the top.
            bottomSheet<HomeRoute.Period> {
                PeriodPicker(
                    onBack = navController::navigateUp,
                    onSave = { startDate, endDate ->
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.apply {
                                set(PeriodPickerStartDateArgs.KEY_START_DATE, startDate)
                                set(PeriodPickerEndDateArgs.KEY_END_DATE, endDate)
                            }
                        navController.navigateUp()
                    },
                )
            }
            // ------------- HOME CREATE CASHPOINT -------------------
            navigation<HomeRoute.CashpointCreate>(
                startDestination = CashpointCreateRoute.Main,
            ) {
                // On creation the whole nested graph is popped, including
                // HomeRoute.CashpointCreate itself, so the user lands on the entry below it rather
                // than on the graph's start screen.
                cashpointCreateGraphBuilder(
                    navController,
                    onCashpointCreated = { navController.popBackStack<HomeRoute.CashpointCreate>(inclusive = true) },
                )
            }
            cashpointLockedGraph(navController)
            // ------------- HOME REFILL CASHPOINT -------------------
            navigation<HomeRoute.RefillCashpoint>(
                startDestination = RefillCashoutRoute.List,
            ) { refillCashpointGraphBuilder(navController, RefillCashpointArgsMapper) }
            // ------------- HOME REFILL PLAYER ----------------------
            navigation<HomeRoute.RefillPlayer>(
                startDestination = RefillPlayerRoute.Form,
            ) {
                // The menu is hidden inside this flow, and the menu-or-back callback goes up
                // toward HomeRoute.Main through safeNavigateUp. RefillPlayerArgsMapper turns the
                // HomeRoute.RefillPlayer route into form arguments. invoke(this) adds the flow's
                // destinations inside this nested graph.
                RefillPlayerGraphBuilder(
                    navController = navController,
                    isMenuAvailable = false,
                    onMenuOrBackClicked = { navController.safeNavigateUp(HomeRoute.Main) },
                    argsProvider = RefillPlayerArgsMapper,
                ).invoke(this)
            }
            // ------------- HOME CASHOUT ----------------------------
            navigation<HomeRoute.Cashout>(
                startDestination = CashoutRoute.List,
            ) {
                // Back pops through HomeRoute.Cashout inclusive, which removes every screen of the
                // cashout flow in one step.
                CashoutGraphBuilder(
                    isMenuAvailable = false,
                    onMenuOrBackClicked = PopToCashoutAction(navController),
                    navController = navController,
                ).invoke(this)
            }
            // ---------------- HOME TRANS REPORT --------------------
            transactionReportGraph(navController)
            // ---------------- HOME REWARD --------------------------
            navigation<HomeRoute.Reward>(
                startDestination = RewardRoute.Form,
            ) {
                // The reward flow starts at its form and gets RewardArgsMapper as its argument
                // provider, the same pattern used for the refill-player flow.
                RewardGraphBuilder(
                    navController = navController,
                    argsProvider = RewardArgsMapper,
                ).invoke(this)
            }
            // ----------------- HOME RULE ACCEPTING -------------------
            navigation<HomeRoute.RuleAccept>(
                startDestination = RuleAcceptRoute.Accept,
            ) {
                // Dismissal is delegated to RuleAcceptDismissAction rather than to a lambda that
                // captures navController here.
                RuleAcceptGraphBuilder(
                    navController = navController,
                    onDismissClicked = RuleAcceptDismissAction,
                ).invoke(this)
            }
            // ----------------- HOME WARNING ---------------------------
            navigation<HomeRoute.Warning>(
                startDestination = WarningRoute.Form,
            ) { WarningGraphBuilder(navController = navController).invoke(this) }
        }
    }
}
