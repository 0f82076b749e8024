/*
 * Starts verification-status tracking for one franchisee by launching three concurrent jobs on the
 * given scope. One replays the cached status, one fetches the current status, and one subscribes
 * to socket updates.
 */
package io.mbc.data.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class VerificationStatusRequest(
    private val repository: FranchiseeRepositoryImpl,
) {

    suspend fun start(scope: CoroutineScope, franchiseeId: Long) {
        scope.launch {
            repository.submitCachedVerificationStatus()
        }
        scope.launch {
            repository.fetchVerificationStatus()
        }
        // Because launchIn puts the socket collection in repositoryScope, it keeps running if
        // scope is cancelled.
        scope.launch {
            repository.socketRemoteDataSource.subscribeVerificationStatus(franchiseeId)
                .onEach { verificationStatus ->
                    repository.franchiseeCache.submitVerificationStatus(verificationStatus)
                    repository.userLocalDataSource.setVerificationStatus(verificationStatus)
                }.launchIn(repository.repositoryScope)
        }
    }

}
