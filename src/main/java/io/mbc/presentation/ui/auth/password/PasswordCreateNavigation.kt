/*
 * Builds a nested navigation graph under the caller's route R with two bottom sheets: password
 * entry, then a confirmation whose Continue leaves the graph and calls onPasswordCreated.
 */
package io.mbc.presentation.ui.auth.password

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import io.mbc.presentation.ui.auth.password.created._screen.PasswordCreatedScreen
import io.mbc.presentation.ui.auth.password.create._screen.PasswordCreateScreen

inline fun <reified R : Any> NavGraphBuilder.passwordCreateGraph(navController: NavController, noinline onPasswordCreated: () -> Unit) {
    navigation<R>(startDestination = PasswordCreateRoute.Create) {
        bottomSheet<PasswordCreateRoute.Create> {
            PasswordCreateScreen(
                onPasswordCreated = {
                    navController.navigate(PasswordCreateRoute.Created) {
                        // Popping through R inclusive removes the entry sheet and the graph's
                        // start, so Back from the confirmation cannot reopen password entry.
                        popUpTo<R> {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                }
            )
        }
        // Continue pops the whole graph before the callback runs, so the caller navigates from the
        // screen underneath.
        bottomSheet<PasswordCreateRoute.Created> {
            PasswordCreatedScreen(
                onContinueClicked = {
                    navController.popBackStack<R>(inclusive = true)
                    onPasswordCreated()
                }
            )
        }
    }
}
