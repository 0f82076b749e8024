/*
 * Pushes the stored verification status to the cache; null submits nothing.
 */
package io.mbc.data.repositories

internal suspend fun FranchiseeRepositoryImpl.submitCachedVerificationStatus() {
    userLocalDataSource.getVerificationStatus()?.let { franchiseeCache.submitVerificationStatus(it) }
}
