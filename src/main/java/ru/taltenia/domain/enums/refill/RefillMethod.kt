/*
 * Lists refill methods; both known ones carry ApiValue strings, UNKNOWN none.
 */
package ru.taltenia.domain.enums.refill

import mb.ApiValue

enum class RefillMethod {
    UNKNOWN,

    @ApiValue("C2C")
    BANK_CARD,

    @ApiValue("USDT")
    USDT
}
