/*
 * Moshi-mapped balance change that carries a cashpoint id, plus the balance and currency it also
 * passes up to BalanceCurrency.
 */
package com.brarono.mostbetcash.data.models.socket

import com.brarono.mostbetcash.data.models.BalanceCurrency

import com.squareup.moshi.Json

data class BalanceUpdate(

    @Json(name = "cashpointId")
    val cashpointId: Int,

    @Json(name = "balance")
    override val balance: Double,

    @Json(name = "currency")
    override val currency: String

) : BalanceCurrency(balance, currency)
