package ru.taltenia.domain.entities.network.verification

import mb.b_2

import ru.taltenia.domain.enums.verification.VerificationStatus

/**
 * verificationStatus is non-null and has no default value.
 */
data class NwVerificationStatusResponse(
    @b_2("verificationStatus") val verificationStatus: VerificationStatus,
)
