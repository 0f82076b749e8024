/*
 * Returns a Retrofit Call for an access token, which the caller executes or enqueues instead of
 * suspending.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.network.verification.NwVerificationTokenResponse
import retrofit2.Call

interface VerificationRemoteDataSource {

    fun getAccessToken(): Call<NwVerificationTokenResponse>
}
