/*
 * Lists the reasons an account block can carry, with UNKNOWN first and OTHER last; isNonUseBlock
 * is true only for NON_USE_BLOCK.
 */
package ru.taltenia.domain.enums.block

enum class BlockReasonType {
    UNKNOWN,
    MULTI_ACCOUNTING,
    BONUS_HUNTING,
    BONUS_ABUSING,
    FAKE_REGISTRATION_DATA,
    NON_USE_BLOCK,
    LOW_ECONOMY,
    TURNOVER_ABUSE,
    FAKE_REPLENISHMENT_CHECK,
    TEST,
    AGENT_DECISION,
    WITHDRAWAL_NOT_PAID_TO_PLAYER,
    SUPER_CASHPOINT_BLOCK,
    HIGH_POKER_TURNOVER,
    OTHER;

    val isNonUseBlock: Boolean get() = this == NON_USE_BLOCK
}
