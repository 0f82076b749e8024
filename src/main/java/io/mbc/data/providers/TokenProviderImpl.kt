/*
 * Keeps the current access and refresh tokens in memory, writes each new one to
 * TokenPreferenceStorage and derives expiry times from the JWT payloads. Setting the access token
 * also pushes it into a state flow that subscribers observe. The getters return only tokens set on
 * this instance, because nothing here reads them back from storage.
 */
package io.mbc.data.providers

import com.google.gson.Gson
import io.mbc.core.utils.JwtParser
import io.mbc.domain.entities.data.jwt.JwtAccessTokenData
import io.mbc.domain.entities.data.jwt.JwtRefreshTokenData
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.storages.TokenPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

internal class TokenProviderImpl @Inject constructor(
    private val tokenPreferenceStorage: TokenPreferenceStorage,
    private val gson: Gson
) : TokenProvider {

    private var accessToken: String? = null
    private var refreshToken: String? = null

    private var accessTokenExpireAt: Long? = null
    private var refreshTokenExpireAt: Long? = null

    /**
     * Starts as an empty string, which subscribeAccessToken filters out, so collectors see only
     * real tokens; a state flow skips a value equal to its current one.
     */
    private val flowAccessToken = MutableStateFlow("")

    override fun setAccessToken(token: String) {
        accessToken = token
        tokenPreferenceStorage.setAccessToken(token)
        flowAccessToken.tryEmit(token)
        parseAccessToken(token)
    }

    override fun getAccessToken(): String? {
        return accessToken
    }

    override fun setRefreshToken(token: String) {
        refreshToken = token
        tokenPreferenceStorage.setRefreshToken(token)
        parseRefreshToken(token)
    }

    override fun getRefreshToken(): String? {
        return refreshToken
    }

    /**
     * With no expiry parsed yet, the fallback -1 is always in the past, so an unset token counts
     * as expired.
     */
    override fun isAccessTokenExpired(): Boolean =
        (accessTokenExpireAt ?: -1L) <= System.currentTimeMillis()

    override fun isRefreshTokenExpired(): Boolean =
        (refreshTokenExpireAt ?: -1L) <= System.currentTimeMillis()

    override fun subscribeAccessToken(): Flow<String> = flowAccessToken.filter { it.isNotEmpty() }

    private fun parseAccessToken(accessToken: String) {
        // expireAt is taken as seconds and scaled to milliseconds to match currentTimeMillis, for
        // example 1700000000 becomes 1700000000000.
        accessTokenExpireAt = JwtParser(gson).parsePayload(accessToken, JwtAccessTokenData::class).expireAt * 1000
    }

    private fun parseRefreshToken(refreshToken: String) {
        refreshTokenExpireAt = JwtParser(gson).parsePayload(refreshToken, JwtRefreshTokenData::class).expireAt * 1000
    }
}
