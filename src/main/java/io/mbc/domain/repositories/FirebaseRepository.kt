/*
 * Links a token to a franchisee or unlinks it; unlinking needs only the franchiseeId.
 */
package io.mbc.domain.repositories

interface FirebaseRepository {

    suspend fun linkToken(franchiseeId: Long, token: String)

    suspend fun unlinkToken(franchiseeId: Long)
}
