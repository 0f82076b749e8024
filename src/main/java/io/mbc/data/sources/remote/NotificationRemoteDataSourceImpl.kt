/*
 * Links and unlinks a Firebase push token for a franchisee by forwarding the call to
 * NotificationApi.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.NotificationApi
import io.mbc.domain.entities.network.firebase.NwFirebaseTokenBody
import io.mbc.domain.sources.remote.NotificationRemoteDataSource
import javax.inject.Inject

internal class NotificationRemoteDataSourceImpl @Inject constructor(
    private val notificationApi: NotificationApi
) : NotificationRemoteDataSource {

    override suspend fun linkFirebaseToken(franchiseeId: Long, token: String) {
        // The token and the franchisee id travel together in one request body.
        notificationApi.linkFirebaseToken(
            body = NwFirebaseTokenBody(
                franchiseeId = franchiseeId,
                token = token
            )
        )
    }

    /**
     * Unlinking needs only the franchisee id, so no token is sent.
     */
    override suspend fun unlinkFirebaseToken(franchiseeId: Long) {
        notificationApi.unlinkFirebaseToken(
            franchiseeId = franchiseeId
        )
    }
}
