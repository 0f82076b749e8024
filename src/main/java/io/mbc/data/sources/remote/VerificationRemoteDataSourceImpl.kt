/*
 * Hands back the verification token request as an unexecuted Retrofit Call, so the caller must run
 * it with execute or enqueue and may cancel it.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.VerificationApi
import io.mbc.domain.entities.network.verification.NwVerificationTokenResponse
import io.mbc.domain.sources.remote.VerificationRemoteDataSource
import javax.inject.Inject
import retrofit2.Call

class VerificationRemoteDataSourceImpl @Inject constructor(
    private val verificationApi: VerificationApi
) : VerificationRemoteDataSource {
    override fun getAccessToken(): Call<NwVerificationTokenResponse> {
        return verificationApi.getVerificationToken()
    }
}
