/*
 * Holds a single nullable cashpoint id; being a data class, instances compare by that value.
 */
package io.mbc.presentation.ui.main.refill.player

data class RefillPlayerArgs(
    val cashpointId: Long?
)
