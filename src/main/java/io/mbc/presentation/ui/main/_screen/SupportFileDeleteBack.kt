/*
 * Cancel action for the file-delete sheet, which pops the topmost back stack entry.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController

internal class SupportFileDeleteBack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
