/*
 * Gson-mapped request body that carries a client identifier under the "client_id" JSON key.
 */
package io.mbc.domain.entities.network.client

import com.google.gson.annotations.SerializedName

data class NwClientBody(
    @SerializedName("client_id")
    val clientId: Long
)
