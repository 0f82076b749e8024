/*
 * Serializable type-safe destinations of the support graph; the two strings in FileDelete become
 * route arguments for the delete sheet.
 */
package io.mbc.presentation.ui.main.support

import kotlinx.serialization.Serializable

sealed interface SupportRoute {

    @Serializable
    data object Chat : SupportRoute

    @Serializable
    data class FileDelete(
        val messageId: String,
        val fileName: String,
    ) : SupportRoute
}
