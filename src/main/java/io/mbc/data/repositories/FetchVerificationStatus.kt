/*
 * Fetches verification status remotely, then stores it in the cache and local user storage.
 */
package io.mbc.data.repositories

internal suspend fun FranchiseeRepositoryImpl.fetchVerificationStatus() {
    coreRemoteDataSource.getVerificationStatus().let { status ->
        franchiseeCache.submitVerificationStatus(status)
        userLocalDataSource.setVerificationStatus(status)
    }
}
