/*
 * Verification progress states; TEMPORARY_REJECT is distinct, so isRejected matches only REJECTED.
 */
package ru.taltenia.domain.enums.verification

enum class VerificationStatus {
    UNKNOWN,
    NOT_STARTED,
    STARTED,
    TEMPORARY_REJECT,
    REJECTED,
    VERIFIED;

    fun isRejected() = this == REJECTED

    fun isVerified() = this == VERIFIED
}
