/*
 * Turns a block reason string from JSON into a BlockReasonType by exact, case-sensitive match
 * against fixed constants. Any string not listed becomes UNKNOWN, so a reason that is new on the
 * server side still parses instead of failing the whole response.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.block.BlockReasonType

internal class BlockReasonTypeConverter : BaseDeserializer<BlockReasonType>() {

    /**
     * Each constant equals the name of the enum entry it maps to, and the when below ties the two
     * together, so a new reason needs both a constant and a branch. UNKNOWN has no constant and is
     * reached only by falling through.
     */
    companion object {
        private const val BONUS_ABUSING = "BONUS_ABUSING"
        private const val NON_USE_BLOCK = "NON_USE_BLOCK"
        private const val FAKE_REGISTRATION_DATA = "FAKE_REGISTRATION_DATA"
        private const val TURNOVER_ABUSE = "TURNOVER_ABUSE"
        private const val TEST = "TEST"
        private const val SUPER_CASHPOINT_BLOCK = "SUPER_CASHPOINT_BLOCK"
        private const val OTHER = "OTHER"
        private const val FAKE_REPLENISHMENT_CHECK = "FAKE_REPLENISHMENT_CHECK"
        private const val HIGH_POKER_TURNOVER = "HIGH_POKER_TURNOVER"
        private const val LOW_ECONOMY = "LOW_ECONOMY"
        private const val WITHDRAWAL_NOT_PAID_TO_PLAYER = "WITHDRAWAL_NOT_PAID_TO_PLAYER"
        private const val MULTI_ACCOUNTING = "MULTI_ACCOUNTING"
        private const val BONUS_HUNTING = "BONUS_HUNTING"
        private const val AGENT_DECISION = "AGENT_DECISION"
    }

    /**
     * Reads the element with asString, so a JSON string or number is accepted, while a JSON object
     * makes Gson throw. For example "bonus_abusing" or "" gives UNKNOWN, as does any value that
     * differs only in case.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): BlockReasonType =
        when (json.asString) {
            BONUS_ABUSING -> BlockReasonType.BONUS_ABUSING
            NON_USE_BLOCK -> BlockReasonType.NON_USE_BLOCK
            FAKE_REGISTRATION_DATA -> BlockReasonType.FAKE_REGISTRATION_DATA
            TURNOVER_ABUSE -> BlockReasonType.TURNOVER_ABUSE
            TEST -> BlockReasonType.TEST
            SUPER_CASHPOINT_BLOCK -> BlockReasonType.SUPER_CASHPOINT_BLOCK
            OTHER -> BlockReasonType.OTHER
            FAKE_REPLENISHMENT_CHECK -> BlockReasonType.FAKE_REPLENISHMENT_CHECK
            HIGH_POKER_TURNOVER -> BlockReasonType.HIGH_POKER_TURNOVER
            LOW_ECONOMY -> BlockReasonType.LOW_ECONOMY
            WITHDRAWAL_NOT_PAID_TO_PLAYER -> BlockReasonType.WITHDRAWAL_NOT_PAID_TO_PLAYER
            MULTI_ACCOUNTING -> BlockReasonType.MULTI_ACCOUNTING
            BONUS_HUNTING -> BlockReasonType.BONUS_HUNTING
            AGENT_DECISION -> BlockReasonType.AGENT_DECISION
            else -> BlockReasonType.UNKNOWN
        }
}
