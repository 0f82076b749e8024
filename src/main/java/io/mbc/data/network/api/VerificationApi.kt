/*
 * Fetches a verification token, with the request marked by both HeaderAccessToken and
 * HeaderPlatform.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.data.network.annotations.HeaderPlatform
import io.mbc.domain.entities.network.verification.NwVerificationTokenResponse
import retrofit2.Call
import retrofit2.http.GET

interface VerificationApi {

    /**
     * Returns a Call rather than suspending, so the caller chooses between execute and enqueue.
     */
    @GET("mbc/verification/v1/verification/token")
    @HeaderAccessToken
    @HeaderPlatform
    fun getVerificationToken(): Call<NwVerificationTokenResponse>
}
