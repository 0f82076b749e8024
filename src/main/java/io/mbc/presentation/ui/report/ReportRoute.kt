/*
 * Declares the report flow's serializable destinations as a sealed set, each carrying only the
 * plain values its screen needs as arguments.
 */
package io.mbc.presentation.ui.report

import kotlinx.serialization.Serializable

sealed interface ReportRoute {
    @Serializable
    data object Form : ReportRoute

    /**
     * Nothing here checks that timestampStart comes before timestampEnd.
     */
    @Serializable
    data class Graph(
        val cashpointId: Long,
        val timestampStart: Long,
        val timestampEnd: Long,
    ) : ReportRoute

    @Serializable
    data class LanguagePicker(
        val selectedLanguageId: Long,
    ) : ReportRoute

    @Serializable
    data class Success(
        val timestampStart: Long,
        val timestampEnd: Long,
        val email: String,
    ) : ReportRoute
}
