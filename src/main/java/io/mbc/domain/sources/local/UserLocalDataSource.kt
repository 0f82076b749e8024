/*
 * Non-suspending storage for the verification status. The getter's result is nullable, so callers
 * must handle a missing status.
 */
package io.mbc.domain.sources.local

import io.mbc.domain.enums.verification.VerificationStatus

interface UserLocalDataSource {
    fun getVerificationStatus(): VerificationStatus?

    fun setVerificationStatus(verificationStatus: VerificationStatus)
}
