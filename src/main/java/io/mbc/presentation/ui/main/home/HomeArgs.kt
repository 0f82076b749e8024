/*
 * Carries an optional cashpoint id and transaction id; either may be null.
 */
package io.mbc.presentation.ui.main.home

data class HomeArgs(val cashpointId: Long?, val transactionId: Long?)
