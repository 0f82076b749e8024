/*
 * Shows the password recovery screen inside a column. It reads its arguments from the
 * PasswordRecovery back-stack entry and sends the screen's OTP and freeze outcomes to their own
 * destinations.
 */
package io.mbc.presentation.ui.auth._screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import io.mbc.presentation.ui.auth.AuthInnerRoute
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryArgs
import io.mbc.presentation.ui.auth.password.recovery.PasswordRecoveryRoute
import io.mbc.presentation.ui.auth.password.recovery._screen.PasswordRecoveryScreen

@Composable
internal fun ColumnScope.PasswordRecoveryContent(
    backStackEntry: NavBackStackEntry,
    navController: NavController,
    argsProvider: (AuthInnerRoute.PasswordRecovery) -> PasswordRecoveryArgs,
) {
    // The arguments are resolved again only when backStackEntry changes. The typed route comes
    // from the controller's PasswordRecovery entry, not from the entry passed in, and argsProvider
    // then maps it. getBackStackEntry throws if that entry is absent.
    val notNullArgs = remember(backStackEntry) {
        navController.getBackStackEntry<AuthInnerRoute.PasswordRecovery>()
            .toRoute<AuthInnerRoute.PasswordRecovery>().let(argsProvider)
    }

    // Each callback navigates forward with the value it receives: the email for Otp, the freeze
    // time for Frozen.
    PasswordRecoveryScreen(
        email = notNullArgs.email ?: "",
        onOtpCalled = { email -> navController.navigate(PasswordRecoveryRoute.Otp(email)) },
        onFrozen = { freezeTime -> navController.navigate(PasswordRecoveryRoute.Frozen(freezeTime)) }
    )
}
