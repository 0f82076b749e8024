/*
 * Builds a nested promo code navigation graph under the caller's route type R, starting at the
 * list screen. Screens return results by writing into the savedStateHandle of the back stack entry
 * below them and then popping: the reCAPTCHA dialog hands a token to the list, and the cashpoint
 * picker sheet hands a cashpoint id to the cashpoint screen. When a promo code is applied, the
 * cashpoint screen is replaced by a success sheet that sits directly on top of the list.
 */
package io.mbc.presentation.ui.main.promo.code

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import io.mbc.core_ui.extensions.compose.resultState
import io.mbc.presentation.ui.cashpoint.picker.screen.CashpointPickerScreen
import io.mbc.presentation.ui.main.promo.code.cashpoint._screen.PromoCodeCashpointScreen
import io.mbc.presentation.ui.main.promo.code.list._screen.PromoCodeListScreen
import io.mbc.presentation.ui.main.promo.code.success.screen.PromoCodeSuccessScreen
import io.mbc.presentation.ui.recaptcha.screen.RecaptchaScreen

/**
 * These keys are shared by the screen that writes a result and the screen that reads it, so both
 * sides must use the same constant.
 */
const val CASHPOINT_ID = "cashpoint_id"
const val RECAPTCHA_TOKEN = "recaptcha_token"

/**
 * The onMenuClicked lambda is marked noinline because it is captured inside a destination lambda
 * rather than called directly.
 */
inline fun <reified R : Any> NavGraphBuilder.promoCodeNavigation(
    navController: NavController,
    noinline onMenuClicked: () -> Unit,
) {
    navigation<R>(startDestination = PromoCodeRoute.List) {
        composable<PromoCodeRoute.List> {
            val recaptchaToken by it.resultState<String?>(RECAPTCHA_TOKEN, null)
            // Consume the delivered token so it is handled only once.
            LaunchedEffect(recaptchaToken) {
                if (recaptchaToken != null) {
                    it.savedStateHandle[RECAPTCHA_TOKEN] = null
                }
            }
            PromoCodeListScreen(
                recaptchaToken = recaptchaToken,
                onMenuClicked = onMenuClicked,
                onRecaptcha = { navController.navigate(PromoCodeRoute.Recaptcha) },
                onCashpoint = { promoCodeId ->
                    navController.navigate(PromoCodeRoute.Cashpoint(promoCodeId))
                },
            )
        }
        dialog<PromoCodeRoute.Recaptcha>(dialogProperties = DialogProperties()) {
            // The entry below this dialog is the list, since only the list opens it. The token is
            // written before popping, so the list's resultState finds it on return.
            RecaptchaScreen(
                action = "promo_code",
                onVerified = { token ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        key = RECAPTCHA_TOKEN,
                        value = token,
                    )
                    navController.popBackStack<PromoCodeRoute.List>(inclusive = false)
                }
            )
        }
        composable<PromoCodeRoute.Cashpoint> {
            val cashpointId by it.resultState<Long?>(CASHPOINT_ID, null)
            // The promo code id comes from the typed route arguments. The cashpoint id arrives
            // later as a result from the picker and stays null until one is chosen.
            val id = it.toRoute<PromoCodeRoute.Cashpoint>().promoCodeId
            PromoCodeCashpointScreen(
                promoCodeId = id,
                cashpointId = cashpointId,
                onBackClicked = { navController.popBackStack<PromoCodeRoute.List>(false) },
                onCashpointSelectClicked = { id -> navController.navigate(PromoCodeRoute.Picker(id)) },
                onPromoCodeApplied = { promoCodeId ->
                    navController.navigate(PromoCodeRoute.Success(promoCodeId)) {
                        // Popping up to the list, but not including it, removes the cashpoint
                        // screen. Closing the success sheet or pressing back therefore lands on
                        // the list.
                        popUpTo<PromoCodeRoute.List> {
                            inclusive = false
                        }
                    }
                }
            )
        }
        bottomSheet<PromoCodeRoute.Picker> {
            val cashpointId = it.toRoute<PromoCodeRoute.Picker>().cashpointId
            // The chosen id is stored on the entry below this sheet, which is the cashpoint
            // screen. Popping back to that screen lets its resultState pick the id up.
            CashpointPickerScreen(
                selectedCashpointId = cashpointId,
                onCashpointSelected = { id ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(CASHPOINT_ID, id)
                    navController.popBackStack<PromoCodeRoute.Cashpoint>(false)
                }
            )
        }
        bottomSheet<PromoCodeRoute.Success> {
            val promoCodeId = it.toRoute<PromoCodeRoute.Success>().promoCodeId
            PromoCodeSuccessScreen(
                promoCodeId = promoCodeId,
                onCloseClicked = { navController.popBackStack<PromoCodeRoute.List>(false) }
            )
        }
    }
}
