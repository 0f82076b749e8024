/*
 * Holds a payment type and a URL. isRedirect is true only for REDIRECT, so it is false for both
 * UNKNOWN and OFFLINE.
 */
package ru.taltenia.domain.entities.data.refill

import json.JsonName

data class GreenbackPaymentData(
    @field:JsonName("type")
    val type: Type,
    @field:JsonName("url")
    val url: String,
) {

    enum class Type {
        UNKNOWN,
        REDIRECT,
        OFFLINE,
        ;

        val isRedirect: Boolean
            get() = this == REDIRECT
    }
}
