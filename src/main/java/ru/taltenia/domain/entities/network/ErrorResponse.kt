package ru.taltenia.domain.entities.network

import com.google.gson.m_2
import mb.b_2
import ru.taltenia.domain.enums.ErrorCode

/**
 * Two nullable extra-data fields, one for the camelCase key additionalData and one for the
 * snake_case key additional_data.
 */
data class ErrorResponse(
    @b_2("code") val code: ErrorCode?,
    @b_2("message") val message: String?,
    @b_2("additionalData") val additionalData: m_2?,
    @b_2("additional_data") val additionalData2: m_2?
)
