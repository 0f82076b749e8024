/*
 * Groups the serializable profile routes under one sealed type, so a when over them is exhaustive.
 * Only GoogleDisconnect carries data: an email string.
 */
package io.mbc.presentation.ui.profile

import kotlinx.serialization.Serializable

internal sealed interface ProfileRoute {

    @Serializable
    data object Form : ProfileRoute

    @Serializable
    data object TfaEnable : ProfileRoute

    @Serializable
    data object TfaDisable : ProfileRoute

    @Serializable
    data class GoogleDisconnect(
        val email: String,
    ) : ProfileRoute

}
