/*
 * Contract for per-user settings: a nullable franchisee id and verification status, plus non-null
 * flags for a forced password change and for required verification, on top of the inherited
 * clear() operation.
 */
package io.mbc.domain.storages

import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.interfaces.OnLogoutClearable

interface UserPreferenceStorage : BasePreferenceStorage, OnLogoutClearable {

    fun setFranchiseeId(id: Long)
    fun getFranchiseeId(): Long?

    fun isPasswordMustBeChange(): Boolean
    fun setIsPasswordMustBeChange(isPasswordChanged: Boolean)

    fun isVerificationRequired(): Boolean
    fun setIsVerificationRequired(isVerificationRequired: Boolean)

    fun getVerificationStatus(): VerificationStatus?
    fun setVerificationStatus(verificationStatus: VerificationStatus)
}
