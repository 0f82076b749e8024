/*
 * Keeps the stored access and refresh tokens current through the token API. refreshAccessToken
 * first renews both tokens if the access token has expired, then always fetches a new access token
 * and stores it. refreshTokens does that renewal with a synchronous call, guarded by a lock and an
 * expiry check made both before and after taking it.
 */
package io.mbc.data.repositories

import io.mbc.data.network.api.TokenApi
import io.mbc.domain.entities.network.token.NwTokenRefreshBody
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.repositories.TokenRepository
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock

class TokenRepositoryImpl @Inject constructor(
    private val tokenApi: TokenApi,
    private val tokenProvider: TokenProvider,
) : TokenRepository {

    /**
     * A blocking lock, not a coroutine Mutex, because refreshTokens is not a suspend function and
     * runs a synchronous call.
     */
    private val lock = ReentrantLock()

    override suspend fun refreshAccessToken() {
        if (tokenProvider.isAccessTokenExpired()) {
            refreshTokens()
        }
        val accessToken = tokenApi.refreshAccessToken().accessToken
        tokenProvider.setAccessToken(accessToken)
    }

    override fun refreshTokens() {
        if (tokenProvider.isAccessTokenExpired()) {
            lock.withLock {
                // Re-checked under the lock so only one thread performs the refresh
                if (tokenProvider.isAccessTokenExpired()) {
                    // A missing refresh token is sent as an empty string.
                    val call = tokenApi.createNewAccessAndRefreshTokens(NwTokenRefreshBody(tokenProvider.getRefreshToken() ?: ""))
                    val refreshAccessTokenResponse = call.execute().body()!!
                    tokenProvider.setAccessToken(refreshAccessTokenResponse.accessToken)
                    tokenProvider.setRefreshToken(refreshAccessTokenResponse.refreshToken)
                }
            }
        }
    }

}
