/*
 * Gson-mapped holder for a currency's string code, read from "currencyStringCode".
 */
package io.mbc.domain.entities.network.currency

import com.google.gson.annotations.SerializedName

data class NwCurrencyCodeData(
    @SerializedName("currencyStringCode")
    val currencyCode: String
)
