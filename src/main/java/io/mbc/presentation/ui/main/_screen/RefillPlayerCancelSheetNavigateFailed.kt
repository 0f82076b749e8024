/*
 * Builds the cancel sheet's failure callback, which pushes the failed screen in cancel mode
 * without popping the cancel sheet below it.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute
import io.mbc.presentation.ui.main.refill.player.failed.RefillPlayerFailedMode

fun RefillPlayerCancelSheetNavigateFailed(
    navController: NavController,
): () -> Unit = {
    navController.navigate(RefillPlayerRoute.Failed(RefillPlayerFailedMode.CANCEL))
}
