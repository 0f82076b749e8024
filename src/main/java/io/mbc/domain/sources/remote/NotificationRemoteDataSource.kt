/*
 * Links or unlinks a Firebase messaging token for a franchisee on the backend.
 */
package io.mbc.domain.sources.remote

interface NotificationRemoteDataSource {

    suspend fun linkFirebaseToken(franchiseeId: Long, token: String)

    suspend fun unlinkFirebaseToken(franchiseeId: Long)
}
