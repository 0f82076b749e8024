/*
 * Shared base contract that gives storages a single clear() operation.
 */
package io.mbc.domain.storages

interface BasePreferenceStorage {
    fun clear()
}
