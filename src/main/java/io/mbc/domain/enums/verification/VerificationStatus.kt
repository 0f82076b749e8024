/*
 * Six-state enum where isVerified is true only for GREEN and isRejected only for FINAL_RED, so
 * TEMPORARY_RED and the others count as neither.
 */
package io.mbc.domain.enums.verification

enum class VerificationStatus {

    UNKNOWN,

    NOT_STARTED,

    STARTED,

    TEMPORARY_RED,

    FINAL_RED,

    GREEN;

    val isVerified: Boolean
        get() {
            return this == GREEN
        }

    val isRejected: Boolean
        get() {
            return this == FINAL_RED
        }

}
