/*
 * Response to an email change request, carrying the DateTime read from changeEmailFreezeDateTime.
 */
package io.mbc.domain.entities.network.email

import io.mbc.core.utils.DateTime
import com.google.gson.annotations.SerializedName

data class NwEmailRequestChangeResponse(
    @SerializedName("changeEmailFreezeDateTime") val changeEmailFreezeDateTime: DateTime,
)
