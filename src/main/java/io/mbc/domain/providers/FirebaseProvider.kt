/*
 * Pairs a Flow of token strings with a suspending setter that takes a new token.
 */
package io.mbc.domain.providers

import kotlinx.coroutines.flow.Flow

interface FirebaseProvider {

    fun getToken(): Flow<String>

    suspend fun setToken(token: String)
}
