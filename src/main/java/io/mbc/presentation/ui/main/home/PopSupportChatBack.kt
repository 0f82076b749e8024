/*
 * A callback that pops only the topmost entry of the NavController's back stack.
 */
package io.mbc.presentation.ui.main.home

import androidx.navigation.NavController

internal class PopSupportChatBack(
    private val navController: NavController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
