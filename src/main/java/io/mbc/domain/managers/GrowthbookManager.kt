/*
 * Takes franchisee id, verification status and creation time in init, and answers a suspending
 * verification-required check.
 */
package io.mbc.domain.managers

import io.mbc.core.utils.DateTime
import io.mbc.domain.enums.verification.VerificationStatus

interface GrowthbookManager {
    fun init(franchiseeId: Long, verificationStatus: VerificationStatus, createdAt: DateTime)

    suspend fun isVerificationRequired(): Boolean
}
