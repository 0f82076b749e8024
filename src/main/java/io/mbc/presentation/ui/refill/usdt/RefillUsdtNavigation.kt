/*
 * Builds a nested refill graph under the caller's route type R: a form screen, a wallet-type
 * bottom sheet, a confirm screen and a success sheet. The form opens the sheet with its current
 * type, and the sheet hands the chosen type back by writing it into the form entry's saved state,
 * which the form collects. Confirm gets its cashpoint id by passing R's back stack entry through
 * argsProvider.
 */
package io.mbc.presentation.ui.refill.usdt

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.domain.enums.crypto.wallet.type.CryptoWalletType
import io.mbc.presentation.ui.refill.success._screen.RefillSuccessScreen
import io.mbc.presentation.ui.refill.usdt.confirm._screen.RefillUsdtConfirmScreen
import io.mbc.presentation.ui.refill.usdt.form._screen.RefillUsdtFormScreen
import io.mbc.presentation.ui.refill.usdt.type._screen.RefillUsdtWalletTypeScreen

/**
 * Saved-state key shared by the sheet that writes the chosen type and the form that reads it; both
 * sides must use the same key.
 */
const val CRYPTO_WALLET_TYPE = "crypto_wallet_type"

/**
 * R is reified so that R::class and toRoute<R>() work inside the lambdas; argsProvider is noinline
 * because a remember block captures it.
 */
inline fun <reified R : Any> NavGraphBuilder.refillUsdtGraph(
   navController: NavController,
   noinline argsProvider: (R) -> RefillUsdtArgs
) {
   navigation<R>(startDestination = RefillUsdtRoute.Form) {
      composable<RefillUsdtRoute.Form> { entry ->
         val cryptoWalletTypeState = remember { mutableStateOf<CryptoWalletType?>(null) }

         // The wallet type picked in the bottom sheet arrives through this entry's saved state
         LaunchedEffect(Unit) {
            // Defaults to null, so the form shows no wallet type until the sheet has set one.
            entry.savedStateHandle.getStateFlow<CryptoWalletType?>(CRYPTO_WALLET_TYPE, null)
               .collect { type -> cryptoWalletTypeState.value = type }
         }

         RefillUsdtFormScreen(
            cryptoWalletType = cryptoWalletTypeState.value,
            onBackClicked = { navController.popBackStack(R::class, inclusive = true) },
            onWalletTypeClicked = { type ->
               navController.navigate(RefillUsdtRoute.WalletType(type))
            },
            onTransferClicked = { type, amount ->
               navController.navigate(RefillUsdtRoute.Confirm(type, amount))
            }
         )
      }

      bottomSheet<RefillUsdtRoute.WalletType> { entry ->
         val route = entry.toRoute<RefillUsdtRoute.WalletType>()

         RefillUsdtWalletTypeScreen(
            cryptoWalletType = route.cryptoWalletType,
            onWalletTypeSelected = { type ->
               navController.previousBackStackEntry?.savedStateHandle?.set(CRYPTO_WALLET_TYPE, type)
               navController.popBackStack()
            }
         )
      }

      composable<RefillUsdtRoute.Confirm> { entry ->
         val args = remember(entry) {
            // Keyed on the entry, so argsProvider runs once per confirm entry; getBackStackEntry
            // throws if R's entry is no longer on the stack.
            argsProvider(navController.getBackStackEntry(R::class).toRoute<R>())
         }
         val route = entry.toRoute<RefillUsdtRoute.Confirm>()

         RefillUsdtConfirmScreen(
            cashpointId = args.cashpointId,
            cryptoWalletType = route.cryptoWalletType,
            amount = route.amount,
            onBackClick = { navController.popBackStack() },
            onSuccess = {
               navController.navigate(RefillUsdtRoute.Success) {
                  // Removes form and confirm but keeps R's entry, so back from success cannot
                  // return to the confirm screen.
                  popUpTo(R::class) { inclusive = false }
                  launchSingleTop = true
               }
            }
         )
      }

      bottomSheet<RefillUsdtRoute.Success> {
         RefillSuccessScreen(
            onContinueClicked = { navController.popBackStack(R::class, inclusive = true) }
         )
      }
   }
}
