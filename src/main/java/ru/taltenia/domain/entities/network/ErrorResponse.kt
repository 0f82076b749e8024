/*
 * Gson mapping of a server error body: an ErrorCode, a message, and extra data read under either
 * of two JSON key spellings.
 */
package ru.taltenia.domain.entities.network

import com.google.gson.m_2
import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.enums.ErrorCode

data class ErrorResponse(
    @SerializedName("code") val code: ErrorCode?,
    @SerializedName("message") val message: String?,
    @SerializedName("additionalData") val additionalData: m_2?,
    @SerializedName("additional_data") val additionalData2: m_2?
)
