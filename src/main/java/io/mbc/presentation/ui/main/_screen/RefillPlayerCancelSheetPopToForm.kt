/*
 * Builds the cancel sheet's back callback, which pops every entry above the form and keeps the
 * form itself.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

fun RefillPlayerCancelSheetPopToForm(
    navController: NavController,
): () -> Unit = {
    navController.popBackStack<RefillPlayerRoute.Form>(inclusive = false)
}
