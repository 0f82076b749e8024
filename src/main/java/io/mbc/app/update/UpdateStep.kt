/*
 * The three states of the update dialog: hidden, offering a version, or downloading.
 */
package io.mbc.app.update

sealed interface UpdateStep {
    data object Hidden : UpdateStep
    data class Available(val version: String, val isMandatory: Boolean) : UpdateStep
    data object Downloading : UpdateStep
}
