/*
 * Holds two nullable identifiers passed as arguments into the main UI.
 */
package io.mbc.presentation.ui.main

data class MainArgs(
    val cashpointId: Long?,
    val transactionId: Long?
)
