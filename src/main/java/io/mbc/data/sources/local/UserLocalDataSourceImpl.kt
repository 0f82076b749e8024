/*
 * Passes the verification status straight to and from UserPreferenceStorage, with no caching or
 * conversion.
 */
package io.mbc.data.sources.local

import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.sources.local.UserLocalDataSource
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject

internal class UserLocalDataSourceImpl @Inject constructor(
    private val userPreferenceStorage: UserPreferenceStorage
) : UserLocalDataSource {

    /**
     * The nullable result lets callers tell an unset status apart from a stored one.
     */
    override fun getVerificationStatus(): VerificationStatus? =
        userPreferenceStorage.getVerificationStatus()

    override fun setVerificationStatus(verificationStatus: VerificationStatus) {
        userPreferenceStorage.setVerificationStatus(verificationStatus)
    }
}
