/*
 * Serializable route objects for the update graph's two screens, available and downloading.
 */
package io.mbc.presentation.ui.update

import kotlinx.serialization.Serializable

sealed interface UpdateRoute {
    @Serializable data object Available : UpdateRoute
    @Serializable data object Downloading : UpdateRoute
}
