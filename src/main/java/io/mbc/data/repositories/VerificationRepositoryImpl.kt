/*
 * Hands the verification access-token request straight to the remote data source and returns its
 * Retrofit Call without running or wrapping it.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.network.verification.NwVerificationTokenResponse
import io.mbc.domain.repositories.VerificationRepository
import io.mbc.domain.sources.remote.VerificationRemoteDataSource
import retrofit2.Call
import javax.inject.Inject

class VerificationRepositoryImpl @Inject constructor(private val verificationRemoteDataSource: VerificationRemoteDataSource) :
        VerificationRepository {
    override fun getAccessToken(): Call<NwVerificationTokenResponse> = verificationRemoteDataSource.getAccessToken()
}
