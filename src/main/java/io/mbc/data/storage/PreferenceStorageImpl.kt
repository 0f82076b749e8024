/*
 * Keeps the device UUID in the shared Preferences file, which AppPreferenceStorageImpl clears on
 * logout. getDeviceUuid returns null until setDeviceUuid has run or after that clear.
 */
package io.mbc.data.storage

import android.content.Context
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.PreferenceStorage
import javax.inject.Inject

class PreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage
) : BasePreferenceStorageImpl(
    context = context,
    preferenceName = PREFERENCE_NAME,
    keyStorage = keyStorage
), PreferenceStorage {

    companion object {
        private const val PREFERENCE_NAME = "Preferences"

        private const val DEVICE_UUID = "device_uuid"
    }

    override fun setDeviceUuid(uuid: String) =
        put(alias = DEVICE_UUID, value = uuid)

    override fun getDeviceUuid(): String? =
        getString(alias = DEVICE_UUID)
}
