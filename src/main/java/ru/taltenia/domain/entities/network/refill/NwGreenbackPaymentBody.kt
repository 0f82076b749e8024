/*
 * JSON body pairing a string map of form fields with an identity string.
 */
package ru.taltenia.domain.entities.network.refill

import mb.JsonKey

data class NwGreenbackPaymentBody(
    @JsonKey("formPayload") val formPayload: Map<String, String>,
    @JsonKey("identity") val identity: String
)
