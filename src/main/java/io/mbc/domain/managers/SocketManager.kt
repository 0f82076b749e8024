/*
 * Offers suspending connect, disconnect, and topic subscribe and unsubscribe, where a subscription
 * returns a Flow of String messages; it is also cleared at logout through OnLogoutClearable.
 */
package io.mbc.domain.managers

import io.mbc.domain.interfaces.OnLogoutClearable
import kotlinx.coroutines.flow.Flow

interface SocketManager : OnLogoutClearable {
    suspend fun connect()

    suspend fun disconnect()

    suspend fun subscribe(topic: String): Flow<String>

    suspend fun unsubscribe(topic: String)
}
