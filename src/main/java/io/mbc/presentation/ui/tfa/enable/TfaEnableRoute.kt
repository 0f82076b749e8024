package io.mbc.presentation.ui.tfa.enable

import kotlinx.serialization.Serializable

/**
 * Nested navigation routes specifically for the Two-Factor Authentication enable flow.
 */
sealed interface TfaEnableRoute {
    @Serializable
    object Form : TfaEnableRoute

    @Serializable
    object Code : TfaEnableRoute
}
