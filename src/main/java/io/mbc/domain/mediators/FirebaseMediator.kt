/*
 * Suspending calls to set, link and unlink a token; also cleared at logout.
 */
package io.mbc.domain.mediators

import io.mbc.domain.interfaces.OnLogoutClearable

interface FirebaseMediator : OnLogoutClearable {
    suspend fun setToken(token: String)

    suspend fun linkToken(token: String)

    suspend fun unlinkToken()
}
