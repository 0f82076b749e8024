/*
 * Adds a nested graph under route type R that runs password recovery as bottom sheets. The email
 * sheet opens first and leads to an OTP sheet or a frozen sheet, and a completed OTP leads to a
 * success sheet. Only the email sheet reads the parent R entry through argsProvider; the later
 * sheets read their data from their own routes.
 */
package io.mbc.presentation.ui.auth.password.recovery

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.auth.password.recovery._screen.PasswordRecoveryScreen
import io.mbc.presentation.ui.auth.password.recovery.frozen._screen.PasswordRecoveryFrozenScreen
import io.mbc.presentation.ui.auth.password.recovery.otp._screen.PasswordRecoveryOtpScreen
import io.mbc.presentation.ui.auth.password.recovery.success._screen.PasswordRecoverySuccessScreen

/**
 * Reified R is needed for R::class, toRoute<R> and popUpTo<R>; argsProvider is noinline because a
 * stored composable lambda captures it.
 */
inline fun <reified R : Any> NavGraphBuilder.passwordRecoveryGraph(
    navController: NavController,
    noinline argsProvider: (R) -> PasswordRecoveryArgs
) {
    navigation<R>(
        startDestination = PasswordRecoveryRoute.Email
    ) {
        bottomSheet<PasswordRecoveryRoute.Email> { backStackEntry ->
            // Arguments come from the route of the graph's parent entry R
            val args = remember(backStackEntry) {
                // getBackStackEntry throws if no R entry is on the back stack.
                val parent = navController.getBackStackEntry(R::class)
                argsProvider(parent.toRoute<R>())
            }
            // A null email in the args becomes an empty string.
            PasswordRecoveryScreen(
                email = args.email.orEmpty(),
                onOtpCalled = remember(navController) {
                    { email -> navController.navigate(PasswordRecoveryRoute.Otp(email)) }
                },
                onFrozen = remember(navController) {
                    { unlockAt -> navController.navigate(PasswordRecoveryRoute.Frozen(unlockAt)) }
                }
            )
        }
        bottomSheet<PasswordRecoveryRoute.Otp> { backStackEntry ->
            val route = backStackEntry.toRoute<PasswordRecoveryRoute.Otp>()
            PasswordRecoveryOtpScreen(
                email = route.email,
                onBackClicked = remember(navController) { { navController.popBackStack() } },
                onCompleted = remember(navController) {
                    {
                        // Clearing down to R, but not R itself, drops the email and OTP sheets, so
                        // Back from Success cannot reopen the code entry; launchSingleTop stops
                        // repeated completions from stacking Success sheets.
                        navController.navigate(PasswordRecoveryRoute.Success) {
                            popUpTo<R> { inclusive = false }
                            launchSingleTop = true
                        }
                    }
                }
            )
        }
        bottomSheet<PasswordRecoveryRoute.Frozen> { backStackEntry ->
            val route = backStackEntry.toRoute<PasswordRecoveryRoute.Frozen>()
            PasswordRecoveryFrozenScreen(
                unlockAt = route.unlockAt,
                onContinueClicked = remember(navController) { { navController.popBackStack<R>(true) } }

            )
        }
        bottomSheet<PasswordRecoveryRoute.Success> {
            PasswordRecoverySuccessScreen(
                onContinueClicked = remember(navController) { { navController.popBackStack<R>(true) } }
            )
        }
    }
}
