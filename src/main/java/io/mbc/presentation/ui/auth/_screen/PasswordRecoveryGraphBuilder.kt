/*
 * Registers the bottom-sheet destinations of a password recovery flow on a navigation graph: email
 * entry, OTP, frozen and success. The builder is a function object applied to a NavGraphBuilder,
 * and every sheet navigates through the one shared NavController. The OTP and frozen sheets read
 * their inputs from typed route arguments, while the email sheet is handed the args provider. The
 * frozen and success sheets both exit by popping back through the PasswordRecovery entry,
 * inclusive.
 */
package io.mbc.presentation.ui.auth._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute
import io.mbc.presentation.ui.auth.AuthInnerRoute
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryArgs
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryEmailContent
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryRoute
import io.mbc.presentation.ui.auth.password.recovery.frozen._screen.PasswordRecoveryFrozenScreen
import io.mbc.presentation.ui.auth.password.recovery.otp._screen.PasswordRecoveryOtpScreen
import io.mbc.presentation.ui.auth.password.recovery.success._screen.PasswordRecoverySuccessScreen

internal class PasswordRecoveryGraphBuilder(
    private val navController: NavController,
    private val argsProvider: (AuthInnerRoute.PasswordRecovery) -> PasswordRecoveryArgs,
) : (NavGraphBuilder) -> Unit {
    override operator fun invoke(navigation: NavGraphBuilder) {
        navigation.bottomSheet<PasswordRecoveryRoute.Email> {
            PasswordRecoveryEmailContent(
                navController = navController,
                argsProvider = argsProvider,
            )
        }

        // The email comes from the typed Otp route, so navigating here requires an Otp route that
        // carries it.
        navigation.bottomSheet<PasswordRecoveryRoute.Otp> { entry ->
            val email = entry.toRoute<PasswordRecoveryRoute.Otp>().email
            PasswordRecoveryOtpScreen(
                email = email,
                onBackClicked = { navController.popBackStack() },
                onCompleted = {
                    navController.navigate(PasswordRecoveryRoute.Success) {
                        // Popping through the PasswordRecovery entry, inclusive, drops the earlier
                        // flow sheets, so pressing back on Success does not reopen the OTP sheet.
                        popUpTo<AuthInnerRoute.PasswordRecovery> {
                            inclusive = true
                        }
                        // Keeps a repeated completion from stacking a second Success sheet on top
                        // of an existing one.
                        launchSingleTop = true
                    }
                },
            )
        }

        // The unlock value travels in the Frozen route and is passed to the screen unchanged.
        navigation.bottomSheet<PasswordRecoveryRoute.Frozen> { entry ->
            val unlockAt = entry.toRoute<PasswordRecoveryRoute.Frozen>().unlockAt
            PasswordRecoveryFrozenScreen(
                unlockAt = unlockAt,
                onContinueClicked = { navController.popBackStack<AuthInnerRoute.PasswordRecovery>(inclusive = true) },
            )
        }

        navigation.bottomSheet<PasswordRecoveryRoute.Success> {
            PasswordRecoverySuccessScreen(
                onContinueClicked = { navController.popBackStack<AuthInnerRoute.PasswordRecovery>(inclusive = true) },
            )
        }
    }
}
