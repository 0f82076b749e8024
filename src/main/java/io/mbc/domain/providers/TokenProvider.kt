package io.mbc.domain.providers

import kotlinx.coroutines.flow.Flow

interface TokenProvider {

    /**
     * Both tokens are nullable and writable through this interface, so readers must handle null.
     */
    var accessToken: String?
    var refreshToken: String?

    val isAccessTokenExpired: Boolean
    val isRefreshTokenExpired: Boolean

    fun subscribeAccessToken(): Flow<String?>
}
