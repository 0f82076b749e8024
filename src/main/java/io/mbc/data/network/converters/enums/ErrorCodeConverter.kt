/*
 * Maps an error code string from JSON to ErrorCode through a lookup table built once from the
 * enum's entries. Strings not in the table yield UNKNOWN.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.ErrorCode

internal class ErrorCodeConverter : BaseDeserializer<ErrorCode>() {

    /**
     * The key is the element's asString, which is never null, so the null key held by UNKNOWN is
     * never hit, and UNKNOWN comes from the elvis fallback instead. For example "WRONG_CODE" gives
     * WRONG_CODE, but "wrong_code" gives UNKNOWN.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): ErrorCode {
        return errorCodeMap[json.asString] ?: ErrorCode.UNKNOWN
    }

    companion object {
        /**
         * associateBy runs the when once per enum entry and keys each entry by the string it
         * returns. Because the when is an expression over the enum with no else, adding an
         * ErrorCode entry without a branch stops compilation. If two entries returned the same
         * string, the later one would replace the earlier in the map.
         */
        private val errorCodeMap: Map<String?, ErrorCode> = ErrorCode.entries.associateBy {
            when (it) {
                // The null key gives UNKNOWN a slot without matching any server string.
                ErrorCode.UNKNOWN -> null
                ErrorCode.UNAUTHORIZED -> "UNAUTHORIZED"
                ErrorCode.ENTITY_NOT_FOUND -> "ENTITY_NOT_FOUND"
                // RESET_PASSWORD_FROZEN and RESET_PASSWORD_FREEZED are distinct strings with
                // distinct entries; neither is an alias of the other.
                ErrorCode.RESET_PASSWORD_FROZEN -> "RESET_PASSWORD_FROZEN"
                ErrorCode.RESET_PASSWORD_FREEZED -> "RESET_PASSWORD_FREEZED"
                ErrorCode.CASHPOINT_LOCKED -> "CASHPOINT_LOCKED"
                ErrorCode.CASHPOINT_HAS_AVAILABLE_BRANDS -> "CASHPOINT_HAS_AVAILABLE_BRANDS"
                ErrorCode.MIN_LIMIT_NOT_REACHED -> "MIN_LIMIT_NOT_REACHED"
                ErrorCode.MAX_LIMIT_EXCEEDED -> "MAX_LIMIT_EXCEEDED"
                ErrorCode.NOT_ENOUGH_BALANCE -> "NOT_ENOUGH_BALANCE"
                ErrorCode.USER_NOT_FOUND -> "USER_NOT_FOUND"
                ErrorCode.WRONG_CURRENCY -> "WRONG_CURRENCY"
                ErrorCode.FRANCHISEE_VERIFICATION_RED_FINAL -> "FRANCHISEE_VERIFICATION_RED_FINAL"
                ErrorCode.WRONG_CODE -> "WRONG_CODE"
                ErrorCode.CHANGE_EMAIL_FREEZED -> "CHANGE_EMAIL_FREEZED"
                ErrorCode.NUMBER_OF_ATTEMPTS_EXCEEDED -> "NUMBER_OF_ATTEMPTS_EXCEEDED"
                ErrorCode.FRANCHISEE_DISABLED -> "FRANCHISEE_DISABLED"
                ErrorCode.OTP_ENTER_FREEZED -> "OTP_ENTER_FREEZED"
                ErrorCode.REFRESH_TOKEN_EXPIRED -> "REFRESH_TOKEN_EXPIRED"
                ErrorCode.BAD_CREDENTIALS -> "BAD_CREDENTIALS"
                ErrorCode.PROMOCODE_IS_NOT_ACTIVE -> "PROMOCODE_IS_NOT_ACTIVE"
                ErrorCode.PROMOCODE_ALREADY_ACTIVATED -> "PROMOCODE_ALREADY_ACTIVATED"
                ErrorCode.PROMO_INACTIVE -> "PROMO_INACTIVE"
                ErrorCode.WRONG_CODE_FREEZE -> "WRONG_CODE_FREEZE"
                ErrorCode.RECAPTCHA_LOW_SCORE -> "RECAPTCHA_LOW_SCORE"
                ErrorCode.OTP_ENTER_ATTEMPT_FREEZE -> "OTP_ENTER_ATTEMPT_FREEZE"
                // Enum names cannot start with a digit, so the TFA_ entries map to wire strings
                // beginning with "2FA_". For example "2FA_CHECK_FREEZED" gives TFA_CHECK_FREEZED.
                ErrorCode.TFA_CODE_INVALID -> "2FA_CODE_INVALID"
                ErrorCode.TFA_INVALID_CREDENTIALS -> "2FA_INVALID_CREDENTIALS"
                ErrorCode.TFA_PASSWORD_INVALID -> "2FA_PASSWORD_INVALID"
                ErrorCode.TFA_ENABLE_RATE_LIMIT_EXCEEDED -> "2FA_ENABLE_RATE_LIMIT_EXCEEDED"
                ErrorCode.TFA_ENABLE_FREEZED -> "2FA_ENABLE_FREEZED"
                ErrorCode.TFA_DISABLE_RATE_LIMIT_EXCEEDED -> "2FA_DISABLE_RATE_LIMIT_EXCEEDED"
                ErrorCode.TFA_DISABLE_FREEZED -> "2FA_DISABLE_FREEZED"
                ErrorCode.TFA_CHECK_RATE_LIMIT_EXCEEDED -> "2FA_CHECK_RATE_LIMIT_EXCEEDED"
                ErrorCode.TFA_CHECK_FREEZED -> "2FA_CHECK_FREEZED"
                ErrorCode.WRONG_USER_CURRENCY -> "WRONG_USER_CURRENCY"
                ErrorCode.INVALID_OTP -> "INVALID_OTP"
                ErrorCode.ENTER_OTP_FREEZED -> "ENTER_OTP_FREEZED"
                ErrorCode.MERCHANT_ACCOUNT_NOT_FOUND -> "MERCHANT_ACCOUNT_NOT_FOUND"
                ErrorCode.FRANCHISEE_DEPOSIT_ALREADY_EXISTS -> "FRANCHISEE_DEPOSIT_ALREADY_EXISTS"
            }
        }
    }
}
