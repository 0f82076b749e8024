/*
 * Gson maps the JSON flag isExists onto a Boolean result.
 */
package ru.taltenia.domain.entities.network.telegram

import com.google.gson.annotations.SerializedName

data class TelegramCheckResponse (
    @SerializedName("isExists") val isExists: Boolean
)
