/*
 * Gson-mapped reply to an email existence check, holding the "isExists" flag.
 */
package io.mbc.domain.entities.network.email

import com.google.gson.annotations.SerializedName

data class NwEmailCheckResponse(
    @SerializedName("isExists")
    val isExists: Boolean
)
