/*
 * Holds the isExists flag that Gson reads from email-check JSON.
 */
package ru.taltenia.domain.entities.network.email

import com.google.gson.annotations.SerializedName

data class EmailCheckResponse(
    @SerializedName("isExists")
    val isExists: Boolean
)
