/*
 * Names sign-up contact channels, each tagged with its own name as ApiValue; isTelegram tests one
 * case.
 */
package ru.taltenia.domain.enums.sing.up

import mb.ApiValue

enum class ContactType {
    @ApiValue("TELEGRAM")
    TELEGRAM,

    @ApiValue("WHATSAPP")
    WHATSAPP,

    @ApiValue("EMAIL")
    EMAIL,

    @ApiValue("SMS")
    SMS;

    fun isTelegram() = this == TELEGRAM
}
