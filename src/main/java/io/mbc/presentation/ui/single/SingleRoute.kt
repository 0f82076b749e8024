/*
 * Serializable destinations: three argument-free screens and one main route carrying optional
 * identifiers.
 */
package io.mbc.presentation.ui.single

import kotlinx.serialization.Serializable

sealed interface SingleRoute {
    @Serializable
    data object Auth : SingleRoute

    @Serializable
    data object Launcher : SingleRoute

    @Serializable
    data object Update : SingleRoute

    /**
     * Either identifier is null when absent.
     */
    @Serializable
    data class Main(val cashpointId: Long?, val transactionId: Long?) : SingleRoute
}
