/*
 * Gson reply carrying a single Boolean, isExists, read from JSON key isExists.
 */
package io.mbc.domain.entities.network.phone

import com.google.gson.annotations.SerializedName

data class NwPhoneCheckResponse(
    @SerializedName("isExists") val isExists: Boolean
)
