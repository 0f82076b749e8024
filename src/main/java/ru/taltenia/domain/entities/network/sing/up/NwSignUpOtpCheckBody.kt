/*
 * Sends an id with an Int code, which cannot keep leading zeros.
 */
package ru.taltenia.domain.entities.network.sing.up

import mb.JsonKey

data class NwSignUpOtpCheckBody(
    @JsonKey("id") val id: Long,
    @JsonKey("code") val code: Int
)
