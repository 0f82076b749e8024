/*
 * Returns a Retrofit Call instead of suspending, so the caller must execute or enqueue it.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.network.verification.NwVerificationTokenResponse
import retrofit2.Call

interface VerificationRepository {

    fun getAccessToken(): Call<NwVerificationTokenResponse>
}
