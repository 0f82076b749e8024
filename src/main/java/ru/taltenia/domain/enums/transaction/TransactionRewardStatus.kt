/*
 * Reward payout status for a transaction; isPaidWithChanges checks the PAID_WITH_CHANGES case.
 */
package ru.taltenia.domain.enums.transaction

enum class TransactionRewardStatus {
    UNKNOWN,
    PAID,
    PAID_WITH_CHANGES
     ;

    fun isPaidWithChanges() = this == PAID_WITH_CHANGES
}
