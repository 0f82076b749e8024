/*
 * Models the JSON body of an authorization error, read through Moshi names. At construction the
 * raw code is looked up once in the Code enum, so an unrecognized value stays in rawCode while
 * code is null.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class AuthHttpError(
    @Json(name = "code")
    val rawCode: String,
    @Json(name = "additional_data")
    val data: AdditionalData?
) {

    data class AdditionalData(
        @Json(name = "cashier_id")
        val cashpointId: Long,
        @Json(name = "restriction_reasons")
        val reasons: List<RestrictionReason>
    )

    // Known code for rawCode, or null if the value is not recognized
    val code: Code? = Code.fromValue(rawCode)

    enum class Code(val code: String) {
        UserLocked("USER_LOCKED"),
        CashpointLocked("CASHPOINT_LOCKED");

        companion object {
            /**
             * Built once from the enum's own strings, so a new constant is found without further
             * changes.
             */
            private val reverse = values().associateBy(Code::code)
            /**
             * The match is exact and case-sensitive: "USER_LOCKED" gives UserLocked, but
             * "user_locked" gives null.
             */
            fun fromValue(value: String): Code? = reverse[value]
        }
    }
}
