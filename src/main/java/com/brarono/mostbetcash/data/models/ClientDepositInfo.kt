/*
 * Holds a deposit amount and a client id, keyed by the SerializedName names.
 */
package com.brarono.mostbetcash.data.models

import eb.p_2 as SerializedName

data class ClientDepositInfo(
    @SerializedName(name = "amount") val amount: Double,
    @SerializedName(name = "client_id") val clientId: String
)
