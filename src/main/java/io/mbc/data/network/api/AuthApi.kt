/*
 * Retrofit endpoint for mobile sign-in: posts an NwAuthBody and returns the parsed NwAuthResponse.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import io.mbc.domain.entities.network.auth.NwAuthBody
import io.mbc.domain.entities.network.auth.NwAuthResponse

interface AuthApi {
    @POST("mbc/auth/v2/mobile/auth")
    suspend fun auth(@Body body: NwAuthBody): NwAuthResponse
}
