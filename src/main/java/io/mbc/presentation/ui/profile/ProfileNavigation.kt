/*
 * Builds the profile section of the navigation graph as a nested graph whose route type R is
 * picked by the caller. Every entry starts at the profile form, which opens the Google disconnect
 * sheet and the two-factor enable and disable flows. Each sheet closes itself by popping back to
 * the form. Passing saveState = false means the popped entries keep no state, so reopening a flow
 * starts it fresh.
 */
package io.mbc.presentation.ui.profile

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.toRoute
import io.mbc.presentation.ui.google.disconnect._screen.GoogleDisconnectScreen
import io.mbc.presentation.ui.profile.form._screen.ProfileScreen
import io.mbc.presentation.ui.tfa.disable.TfaDisableRoute
import io.mbc.presentation.ui.tfa.disable.form._screen.TfaDisableScreen
import io.mbc.presentation.ui.tfa.enable.TfaEnableRoute
import io.mbc.presentation.ui.tfa.enable.code._screen.TfaEnableCodeScreen
import io.mbc.presentation.ui.tfa.enable.form._screen.TfaEnableFormScreen

/**
 * R is reified so that navigation<R> can register R as the destination type at the call site;
 * onMenuClicked is noinline because it is stored in a lambda handed to ProfileScreen.
 */
internal inline fun <reified R : Any> NavGraphBuilder.profileGraph(
    navController: NavController,
    noinline onMenuClicked: () -> Unit,
) {
    navigation<R>(startDestination = ProfileRoute.Form) {
        composable<ProfileRoute.Form> {
            ProfileScreen(
                onMenuClicked = onMenuClicked,
                onTfaEnable = { navController.navigate(ProfileRoute.TfaEnable) },
                onTfaDisable = { navController.navigate(ProfileRoute.TfaDisable) },
                onGoogleDisconnect = { email ->
                    navController.navigate(ProfileRoute.GoogleDisconnect(email))
                },
            )
        }
        // The email travels inside the typed route: the form builds
        // ProfileRoute.GoogleDisconnect(email), and toRoute decodes it back from the back stack
        // entry's arguments.
        bottomSheet<ProfileRoute.GoogleDisconnect> { backStackEntry ->
            val route: ProfileRoute.GoogleDisconnect = backStackEntry.toRoute()
            GoogleDisconnectScreen(
                email = route.email,
                onCancelClicked = { navController.popBackStack<ProfileRoute.GoogleDisconnect>(inclusive = true, saveState = false) },
                onDisconnected = { navController.popBackStack<ProfileRoute.GoogleDisconnect>(inclusive = true, saveState = false) },
            )
        }
        // Pops the whole TfaEnable nested graph, inclusive of the graph entry itself, which
        // returns the user to the profile form.
        val onTfaEnabled: () -> Unit = {
            navController.popBackStack<ProfileRoute.TfaEnable>(inclusive = true, saveState = false)
        }
        // A two-step flow that goes from the Form sheet to the Code sheet. Back on either sheet
        // pops the whole flow to the profile form, not just one step.
        navigation<ProfileRoute.TfaEnable>(startDestination = TfaEnableRoute.Form) {
            bottomSheet<TfaEnableRoute.Form> {
                TfaEnableFormScreen(
                    onContinueClicked = { navController.navigate(TfaEnableRoute.Code) },
                    onBackClicked = { navController.popBackStack<ProfileRoute.TfaEnable>(inclusive = true, saveState = false) },
                )
            }
            bottomSheet<TfaEnableRoute.Code> {
                TfaEnableCodeScreen(
                    onBackClicked = { navController.popBackStack<ProfileRoute.TfaEnable>(inclusive = true, saveState = false) },
                    onTfaEnabled = {
                        navController.popBackStack<ProfileRoute.TfaEnable>(inclusive = true, saveState = false)
                        onTfaEnabled()
                    },
                )
            }
        }
        val onTfaDisabled: () -> Unit = {
            navController.popBackStack<ProfileRoute.TfaDisable>(inclusive = true, saveState = false)
        }
        // A one-sheet flow, so Cancel and success both remove the whole TfaDisable graph.
        navigation<ProfileRoute.TfaDisable>(startDestination = TfaDisableRoute.Form) {
            bottomSheet<TfaDisableRoute.Form> {
                TfaDisableScreen(
                    onCancelClicked = { navController.popBackStack<ProfileRoute.TfaDisable>(inclusive = true, saveState = false) },
                    onTfaDisabled = {
                        navController.popBackStack<ProfileRoute.TfaDisable>(inclusive = true, saveState = false)
                        onTfaDisabled()
                    },
                )
            }
        }
    }
}
