/*
 * Persists a device UUID string; reading it may yield null.
 */
package io.mbc.domain.storages

interface PreferenceStorage {
    fun getDeviceUuid(): String?
    fun setDeviceUuid(uuid: String)
}
