/*
 * Retrofit calls for session tokens: one trades a refresh body for a new token pair, the other
 * refreshes only the access token.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.entities.network.token.NwTokenRefreshAccessResponse
import io.mbc.domain.entities.network.token.NwTokenRefreshBody
import io.mbc.domain.entities.network.token.NwTokenRefreshResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface TokenApi {

    /**
     * Not suspend: the returned Call does nothing until the caller runs execute or enqueue.
     */
    @PATCH("mbc/auth/v1/auth/token")
    fun createNewAccessAndRefreshTokens(@Body body: NwTokenRefreshBody): Call<NwTokenRefreshResponse>

    @GET("mbc/auth/v1/auth/token/refresh")
    @HeaderAccessToken
    suspend fun refreshAccessToken(): NwTokenRefreshAccessResponse
}
