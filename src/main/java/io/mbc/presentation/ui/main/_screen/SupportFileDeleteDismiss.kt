/*
 * Success action for the file-delete sheet, which pops the topmost back stack entry just as the
 * cancel action does.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

internal class SupportFileDeleteDismiss(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
