package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.main.refill.player.RefillPlayerRoute

/**
 * popUpTo here is not inclusive, so the form stays and back from the result reaches it.
 */
fun RefillPlayerCancelSheetNavigateCanceled(
    navController: NavController,
): () -> Unit = {
    navController.navigate(RefillPlayerRoute.Canceled) {
        // Drops the cancel sheets so that the result sits right above the form
        popUpTo<RefillPlayerRoute.Form>()
    }
}
