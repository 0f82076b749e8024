/*
 * Shows the home screen for one navigation destination by combining its route arguments with
 * results that other destinations leave in this entry's saved state. The arguments come from the
 * back stack entry of routeClass and are converted by argsProvider. The cashpoint and period
 * values are read under the same keys that HomeGraphCashpointResult and HomeGraphPeriodResult
 * write. The caller supplies the menu and verification actions, and every other click callback is
 * built from navController.
 */
package io.mbc.presentation.ui.main.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import kotlin.reflect.KClass

import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.main.home._screen.HomeScreen

internal class HomeGraphHomeContent<R : Any>(
    private val navController: NavController,
    private val onMenuClicked: () -> Unit,
    private val onVerificationClicked: () -> Unit,
    private val argsProvider: (R) -> HomeArgs,
    // Route type of the back stack entry the home arguments are read from.
    private val routeClass: KClass<R>,
) : AnimatedHomeContent {

    @Composable
    override operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Keyed on the entry, so the route is decoded once per destination instance;
        // getBackStackEntry throws if no routeClass entry is on the back stack, and that entry may
        // differ from it.
        val args = remember(it) {
            argsProvider(navController.getBackStackEntry(routeClass).toRoute(routeClass))
        }

        // The route's cashpointId is the default that is used until a value is stored under this
        // key.
        val cashpointRsult = it.resultState("cashpoint_id", args.cashpointId)
        // Unlike the cashpoint, the period bounds have no route default and start as null.
        val periodStartResult = it.resultState<Long>("date_start_millis", null)
        val periodEndResult = it.resultState<Long>("date_end_millis", null)

        // Each navigation callback is remembered per NavController, so HomeScreen gets the same
        // instances across recompositions.
        HomeScreen(
            cashpointId = cashpointRsult.value,
            dateStartMillis = periodStartResult.value,
            dateEndMillis = periodEndResult.value,
            transactionId = args.transactionId,
            onCashpointClicked = remember(navController) { HomeGraphHandler1(navController) },
            onPeriodClicked = remember(navController) { HomeGraphHandler2(navController) },
            onMenuClicked = onMenuClicked,
            onVerificationClicked = onVerificationClicked,
            onHotCashpointsClicked = remember(navController) { HomeGraphHandler3(navController) },
            onSupportClicked = remember(navController) { HomeGraphHandler4(navController) },
            onReports3Clicked = remember(navController) { HomeGraphHandler5(navController) },
            onReports5Clicked = remember(navController) { HomeGraphHandler6(navController) },
            onInfoClicked = remember(navController) { HomeGraphHandler7(navController) },
            onAnnouncementsClicked = remember(navController) { HomeGraphHandler8(navController) },
            onPayGuideClicked = remember(navController) { HomeGraphHandler9(navController) },
            onQuestionsClicked = remember(navController) { HomeGraphHandler10(navController) },
            onEntitiesClicked = remember(navController) { HomeGraphHandler11(navController) },
        )
    }
}
