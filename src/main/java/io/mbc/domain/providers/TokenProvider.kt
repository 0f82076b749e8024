/*
 * Keeps access and refresh tokens behind paired getters and setters, adds an expiry check for
 * each, and offers the access token as a Flow. The getters and the Flow are nullable, so callers
 * must handle an absent token.
 */
package io.mbc.domain.providers

import kotlinx.coroutines.flow.Flow

interface TokenProvider {

    fun getAccessToken(): String?
    fun setAccessToken(token: String)
    fun getRefreshToken(): String?
    fun setRefreshToken(token: String)

    fun isAccessTokenExpired(): Boolean
    fun isRefreshTokenExpired(): Boolean

    fun subscribeAccessToken(): Flow<String?>
}
