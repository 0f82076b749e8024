/*
 * Gson maps the response JSON's uuid field onto one string.
 */
package io.mbc.domain.entities.network.repacker

import com.google.gson.annotations.SerializedName

data class NwRepackerInstallResponse(
    @SerializedName("uuid")
    val uuid: String
)
