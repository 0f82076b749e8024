/*
 * Immutable value holder grouping a cashpoint id, an identity string, a payment system and a logo
 * URL that may be null.
 */
package io.mbc.presentation.ui.refill.greenback

import io.mbc.domain.enums.greenback.GreenbackPaymentSystem

data class RefillGreenbackArgs(
    val cashpointId: Long,
    val identity: String,
    val paymentSystem: GreenbackPaymentSystem,
    val logoUrl: String?,
)
