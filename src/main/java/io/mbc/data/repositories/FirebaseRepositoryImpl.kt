/*
 * A repository that hands Firebase token linking and unlinking for a franchisee straight to the
 * notification remote data source, with no logic of its own.
 */
package io.mbc.data.repositories

import io.mbc.domain.repositories.FirebaseRepository
import io.mbc.domain.sources.remote.NotificationRemoteDataSource
import javax.inject.Inject

class FirebaseRepositoryImpl @Inject constructor(
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
) : FirebaseRepository {
    /**
     * Any failure from the data source reaches the caller unchanged, because nothing here catches
     * it.
     */
    override suspend fun linkToken(franchiseeId: Long, token: String) {
        notificationRemoteDataSource.linkFirebaseToken(franchiseeId, token)
    }

    override suspend fun unlinkToken(franchiseeId: Long) {
        notificationRemoteDataSource.unlinkFirebaseToken(franchiseeId)
    }
}
