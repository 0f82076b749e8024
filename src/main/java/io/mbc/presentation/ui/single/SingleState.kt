/*
 * Screen state whose splash flag starts true until routing completes.
 */
package io.mbc.presentation.ui.single

import io.mbc.presentation.ui.base.states.BaseState

data class SingleState(
    val isSplashVisible: Boolean = true
) : BaseState()
