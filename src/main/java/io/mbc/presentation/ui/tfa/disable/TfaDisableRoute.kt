/*
 * Type-safe route for the TfaDisable graph's single serializable form destination.
 */
package io.mbc.presentation.ui.tfa.disable

import kotlinx.serialization.Serializable

sealed interface TfaDisableRoute {
    @Serializable
    object Form : TfaDisableRoute
}
