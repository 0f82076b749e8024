/*
 * A callback that pops the current top entry from the NavController's back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class PopSupportChatMenu(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
