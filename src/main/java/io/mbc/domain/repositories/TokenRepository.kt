/*
 * Offers a suspending refreshAccessToken and a non-suspending refreshTokens; neither returns a
 * value.
 */
package io.mbc.domain.repositories

interface TokenRepository {

    suspend fun refreshAccessToken()

    fun refreshTokens()
}
