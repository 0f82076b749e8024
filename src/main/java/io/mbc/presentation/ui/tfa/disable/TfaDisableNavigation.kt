/*
 * Adds a nested graph, keyed by the reified route type R, whose only destination is
 * TfaDisableRoute.Form shown as a bottom sheet.
 */
package io.mbc.presentation.ui.tfa.disable

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation

import io.mbc.presentation.ui.tfa.disable.form._screen.TfaDisableScreen

internal inline fun <reified R : Any> NavGraphBuilder.tfaDisableGraph(
    navController: NavController,
    noinline onTfaDisabled: () -> Unit,
) {
    navigation<R>(TfaDisableRoute.Form) {
        bottomSheet<TfaDisableRoute.Form> {
            // Both callbacks pop up to R inclusive, closing the whole graph; on success the pop
            // precedes onTfaDisabled.
            TfaDisableScreen(
                onCancelClicked = { navController.popBackStack<R>(inclusive = true) },
                onTfaDisabled = {
                    navController.popBackStack<R>(inclusive = true)
                    onTfaDisabled()
                },
            )
        }
    }
}
