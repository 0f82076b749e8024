/*
 * Registers a nested graph under route R that opens on the form sheet, moves to the code sheet on
 * continue, and pops the whole graph, R included, on back or success.
 */
package io.mbc.presentation.ui.tfa.enable

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import io.mbc.presentation.ui.tfa.enable.code._screen.TfaEnableCodeScreen
import io.mbc.presentation.ui.tfa.enable.form._screen.TfaEnableFormScreen

/**
 * R is reified because both navigation<R> and popBackStack<R> need the route type.
 */
inline fun <reified R : Any> NavGraphBuilder.tfaEnableGraph(
    navController: NavController,
    crossinline onTfaEnabled: () -> Unit,
) = navigation<R>(startDestination = TfaEnableRoute.Form) {
    bottomSheet<TfaEnableRoute.Form> {
        TfaEnableFormScreen(
            onContinueClicked = { navController.navigate(TfaEnableRoute.Code) },
            onBackClicked = { navController.popBackStack<R>(inclusive = true, saveState = false) },
        )
    }

    bottomSheet<TfaEnableRoute.Code> {
        // The graph is popped before onTfaEnabled runs, so navigation the caller starts there is
        // not stacked above these sheets.
        TfaEnableCodeScreen(
            onBackClicked = { navController.popBackStack<R>(inclusive = true, saveState = false) },
            onTfaEnabled = {
                navController.popBackStack<R>(inclusive = true, saveState = false)
                onTfaEnabled()
            }
        )
    }
}
