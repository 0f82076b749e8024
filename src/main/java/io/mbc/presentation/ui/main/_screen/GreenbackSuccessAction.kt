/*
 * Serves as a no-argument callback that navigates to the Greenback success screen, letting
 * RefillGreenbackSuccessNavOptions configure that navigation.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

import io.mbc.presentation.ui.refill.cashpoint.RefillGreenbackSuccessNavOptions
import io.mbc.presentation.ui.refill.greenback.RefillGreenbackRoute

class GreenbackSuccessAction(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.navigate(
            route = RefillGreenbackRoute.Success,
            builder = RefillGreenbackSuccessNavOptions,
        )
    }
}
