package io.mbc.data.sources.local

import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.sources.local.UserLocalDataSource
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject

internal class UserLocalDataSourceImpl @Inject constructor(
    private val userPreferenceStorage: UserPreferenceStorage
) : UserLocalDataSource {

    /**
     * Nothing is cached here: every read and write goes straight to the preference storage.
     */
    override var verificationStatus: VerificationStatus
        get() = userPreferenceStorage.verificationStatus
        set(value) {
            userPreferenceStorage.verificationStatus = value
        }
}
