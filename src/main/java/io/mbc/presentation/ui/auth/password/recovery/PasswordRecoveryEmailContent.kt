package io.mbc.presentation.ui.auth.password.recovery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.auth.AuthInnerRoute
import io.mbc.presentation.ui.auth.password.recovery._screen.PasswordRecoveryScreen

/**
 * The email sheet of the recovery flow. Its arguments come from the PasswordRecovery entry, which
 * must be on the back stack.
 */
@Composable
internal fun PasswordRecoveryEmailContent(
    navController: NavController,
    argsProvider: (AuthInnerRoute.PasswordRecovery) -> PasswordRecoveryArgs,
) {
    val args = remember(navController) {
        argsProvider(navController.getBackStackEntry<AuthInnerRoute.PasswordRecovery>().toRoute())
    }
    PasswordRecoveryScreen(
        email = args.email.orEmpty(),
        onOtpCalled = { email -> navController.navigate(PasswordRecoveryRoute.Otp(email)) },
        onFrozen = { unlockAt -> navController.navigate(PasswordRecoveryRoute.Frozen(unlockAt)) },
    )
}
