package io.mbc.presentation.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry

import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.main.home._screen.HomeScreen

/**
 * Home bound to its view model (HomeScreen's default). A cashpoint or period picked in another
 * destination comes back through entry's saved state under CASHPOINT_ID, DATE_START_MILLIS and
 * DATE_END_MILLIS (see HomeGraphCashpointResult and HomeGraphPeriodResult); until then the
 * cashpoint is the one of args and the period is unset.
 */
@Composable
internal fun HomeRoute(
    entry: NavBackStackEntry,
    args: HomeArgs,
    onPeriodClicked: (Long, Long) -> Unit,
    onRefillPlayerClicked: (Long) -> Unit,
    onCashpointCreateClicked: () -> Unit,
    onCashpointLockedClicked: (Long) -> Unit,
    onCashoutClicked: () -> Unit,
    onReportClicked: (Long, Long, Long) -> Unit,
    onMenuClicked: () -> Unit,
    onTariffClicked: (Long) -> Unit,
    onRefillCashpointClicked: (Long) -> Unit,
    onRewardClicked: (Long, Long) -> Unit,
    onRuleClicked: () -> Unit,
    onVerificationClicked: () -> Unit,
    onWarningClicked: () -> Unit,
) {
    val cashpointId by entry.resultState(CASHPOINT_ID, args.cashpointId)
    val dateStartMillis by entry.resultState<Long?>(DATE_START_MILLIS, null)
    val dateEndMillis by entry.resultState<Long?>(DATE_END_MILLIS, null)

    HomeScreen(
        cashpointId = cashpointId,
        dateStartMillis = dateStartMillis,
        dateEndMillis = dateEndMillis,
        transactionId = args.transactionId,
        onRuleAccept = onRuleClicked,
        onWarning = onWarningClicked,
        onMenuClicked = onMenuClicked,
        onVerificationClicked = onVerificationClicked,
        onRefillCashpointClicked = onRefillCashpointClicked,
        onTariffClicked = onTariffClicked,
        onCashpointLockedClicked = onCashpointLockedClicked,
        onCashpointCreateClicked = onCashpointCreateClicked,
        onRefillPlayerClicked = onRefillPlayerClicked,
        onCashoutClicked = onCashoutClicked,
        onPeriodClicked = onPeriodClicked,
        onReportClicked = onReportClicked,
        onRewardClicked = onRewardClicked,
    )
}
