/*
 * Passes each login call straight to CoreRemoteDataSource and returns its result unchanged. Email
 * and password login also takes a recaptcha token, two-factor login takes the franchisee id and a
 * code, and Google login takes a Google token.
 */
package io.mbc.data.repositories

import io.mbc.domain.repositories.AuthRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
) : AuthRepository {

    override suspend fun auth(
        recaptchaToken: String,
        email: String,
        password: String,
    ) = coreRemoteDataSource.auth(recaptchaToken, email, password)

    override suspend fun authTfa(franchiseeId: Long, code: String) =
        coreRemoteDataSource.authTfa(franchiseeId, code)

    override suspend fun authGoogle(googleToken: String) =
        coreRemoteDataSource.authGoogle(googleToken)

    /**
     * Returns Unit, whatever the data source returns.
     */
    override suspend fun logUsedApkVersion() {
        coreRemoteDataSource.logUsedApkVersion()
    }
}
