/*
 * Holds the isExists flag that Gson reads from phone-check JSON.
 */
package ru.taltenia.domain.entities.network.phone

import com.google.gson.annotations.SerializedName

data class PhoneCheckResponse(
    @SerializedName("isExists")
    val isExists: Boolean
)
