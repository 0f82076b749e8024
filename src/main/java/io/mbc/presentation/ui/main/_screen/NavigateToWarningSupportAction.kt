/*
 * A no-argument callback that pushes the warning support destination onto the NavController's back
 * stack.
 */
package io.mbc.presentation.ui.main._screen

import androidx.navigation.NavController
import io.mbc.presentation.ui.warning.WarningRoute

internal class NavigateToWarningSupportAction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() = navController.navigate(WarningRoute.Support)
}
