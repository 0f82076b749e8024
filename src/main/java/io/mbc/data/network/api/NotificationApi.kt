/*
 * Links and unlinks a Firebase push token. Linking posts the token in a body, while unlinking
 * sends a bodyless DELETE keyed by franchiseeId with a fixed JSON Content-Type header. Both carry
 * the HeaderAccessToken marker.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.entities.network.firebase.NwFirebaseTokenBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationApi {
    @HeaderAccessToken
    @POST("/mbc/notification/v1/firebase-token")
    suspend fun linkFirebaseToken(@Body body: NwFirebaseTokenBody)

    @HeaderAccessToken
    @Headers("Content-Type: application/json")
    @DELETE("/mbc/notification/v1/firebase-token/franchisee/{franchiseeId}")
    suspend fun unlinkFirebaseToken(@Path("franchiseeId") franchiseeId: Long)
}
