/*
 * Connects Firebase messaging tokens to the franchisee id kept in user preferences. setToken only
 * hands the token to the provider, while linkToken and unlinkToken send it to the repository for
 * the stored franchisee.
 */
package io.mbc.data.mediators

import io.mbc.domain.mediators.FirebaseMediator
import io.mbc.domain.providers.FirebaseProvider
import io.mbc.domain.repositories.FirebaseRepository
import io.mbc.domain.storages.UserPreferenceStorage

import javax.inject.Inject

internal class FirebaseMediatorImpl @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val firebaseProvider: FirebaseProvider,
    private val userPreferenceStorage: UserPreferenceStorage
) : FirebaseMediator {

    override suspend fun setToken(token: String) {
        firebaseProvider.setToken(token)
    }

    override suspend fun linkToken(token: String) {
        // With no stored franchisee id, linkToken and unlinkToken still call the repository using
        // id 0, whereas onLogoutClear skips the unlink call entirely in that case.
        firebaseRepository.linkToken(userPreferenceStorage.getFranchiseeId() ?: 0, token)
    }

    override suspend fun unlinkToken() {
        firebaseRepository.unlinkToken(userPreferenceStorage.getFranchiseeId() ?: 0)
    }

    override suspend fun onLogoutClear() {
        userPreferenceStorage.getFranchiseeId()?.let { franchiseeId ->
            firebaseRepository.unlinkToken(franchiseeId)
        }
    }
}
