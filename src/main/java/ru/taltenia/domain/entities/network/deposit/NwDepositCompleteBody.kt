package ru.taltenia.domain.entities.network.deposit

import mb.b_2

data class NwDepositCompleteBody(
    @b_2("transactionId")
    val transactionId: Long,
    @b_2("status")
    val status: Status
) {
    /**
     * Each constant's annotation equals its name, so keep them matching when renaming.
     */
    enum class Status {
        @b_2("CANCEL")
        CANCEL,

        @b_2("CONFIRM")
        CONFIRM
    }
}
