package io.mbc.presentation.ui.cashpoint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import io.mbc.presentation.ui.cashpoint.create._screen.CashpointCreateScreen

/**
 * The create form as a sheet: cancel pops only the sheet, a created cashpoint replaces the form
 * with the Created sheet.
 */
@Composable
internal fun CashpointCreateMainSheet(navController: NavController) {
    CashpointCreateScreen(
        onCancelClicked = remember(navController) { { navController.popBackStack(); Unit } },
        onCashpointCreated = remember(navController) {
            { cashpointId: Long, currencyCode: String ->
                navController.navigate(CashpointCreateRoute.Created(cashpointId, currencyCode)) {
                    popUpTo<CashpointCreateRoute.Main> { inclusive = true }
                    launchSingleTop = true
                }
            }
        },
    )
}
