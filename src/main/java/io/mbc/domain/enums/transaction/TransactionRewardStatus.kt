/*
 * Reward payment states, with a flag for the paid-with-changes case.
 */
package io.mbc.domain.enums.transaction

enum class TransactionRewardStatus {
    UNKNOWN,
    PAID,
    PAID_WITH_CHANGES
    ;

    val isPaidWithChanges: Boolean
        get() = this == PAID_WITH_CHANGES
}
