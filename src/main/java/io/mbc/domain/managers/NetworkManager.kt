/*
 * Exposes a Flow of Boolean network states for callers to collect.
 */
package io.mbc.domain.managers

import kotlinx.coroutines.flow.Flow

interface NetworkManager {
    fun subscribe(): Flow<Boolean>
}
