/*
 * Registers the two bottom-sheet destinations of the password-creation flow: the create form and a
 * confirmation sheet. The class is itself a NavGraphBuilder function, so it can be passed wherever
 * a graph-building lambda is expected. Both sheets navigate through the shared navController, and
 * only the confirmation sheet calls onPasswordCreated.
 */
package io.mbc.presentation.ui.auth._screen

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import io.mbc.presentation.ui.auth.AuthInnerRoute
import io.mbc.presentation.ui.auth.password.create._screen.PasswordCreateScreen
import io.mbc.presentation.ui.auth.password.created._screen.PasswordCreatedScreen
import io.mbc.presentation.ui.auth.password.PasswordCreateRoute

internal class PasswordCreateGraph(
    private val navController: NavController,
    private val onPasswordCreated: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.bottomSheet<PasswordCreateRoute.Create>(
            content = {
                PasswordCreateScreen(
                    onPasswordCreated = {
                        navController.navigate(PasswordCreateRoute.Created) {
                            // Removes the PasswordCreate entry and everything above it, so
                            // pressing back on the confirmation sheet does not return to the
                            // create form.
                            popUpTo<AuthInnerRoute.PasswordCreate> { inclusive = true }
                            // If a Created sheet is already on top, it is reused instead of
                            // stacking a second one.
                            launchSingleTop = true
                        }
                    }
                )
            }
        )

        navGraphBuilder.bottomSheet<PasswordCreateRoute.Created>(
            content = {
                PasswordCreatedScreen(
                    onContinueClicked = {
                        navController.popBackStack<AuthInnerRoute.PasswordCreate>(inclusive = true)
                        onPasswordCreated()
                    }
                )
            }
        )
    }
}
