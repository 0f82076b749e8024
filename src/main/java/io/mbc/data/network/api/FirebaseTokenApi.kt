/*
 * Retrofit interface that links the device's Firebase token to the account and unlinks it by
 * franchisee id. Both calls are tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import io.mbc.domain.entities.network.firebase.NwFirebaseTokenBody

import io.mbc.data.network.annotations.HeaderAccessToken as Authorized

interface FirebaseTokenApi {
    @POST("/mbc/notification/v1/firebase-token")
    @Authorized
    suspend fun linkFirebaseToken(@Body body: NwFirebaseTokenBody)

    /**
     * This DELETE has no body, yet a JSON Content-Type header is set explicitly through Headers.
     */
    @DELETE("/mbc/notification/v1/firebase-token/franchisee/{franchiseeId}")
    @Headers("Content-Type: application/json")
    @Authorized
    suspend fun unlinkFirebaseToken(@Path("franchiseeId") franchiseeId: Long)
}
