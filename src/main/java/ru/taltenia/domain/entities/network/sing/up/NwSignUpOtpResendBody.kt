/*
 * JSON body carrying only an id, serialized under the key id.
 */
package ru.taltenia.domain.entities.network.sing.up

import mb.JsonKey

data class NwSignUpOtpResendBody(
    @JsonKey("id") val id: Long,
)
