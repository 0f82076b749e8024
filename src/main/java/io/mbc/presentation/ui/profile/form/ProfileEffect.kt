/*
 * Declares the one-off effects that the profile screen can emit, from two-factor toggles to
 * restart, logout dialog and menu opening.
 */
package io.mbc.presentation.ui.profile.form

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface ProfileEffect : BaseEffect {
    data object TfaEnable : ProfileEffect

    data object TfaDisable : ProfileEffect

    data object RestartApp : ProfileEffect

    data object LogoutDialog : ProfileEffect

    data object MenuOpen : ProfileEffect

    /**
     * Carries the email of the Google account that the disconnect effect concerns.
     */
    data class GoogleDisconnect(
        val email: String,
    ) : ProfileEffect
}
