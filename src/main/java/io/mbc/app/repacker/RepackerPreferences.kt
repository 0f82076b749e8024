/*
 * Persists install-tracking state in a private SharedPreferences file and exposes each entry as a
 * read/write property. Getters read preferences on every access, and setters use the KTX edit
 * helper, which applies changes asynchronously by default.
 */
package io.mbc.app.repacker

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepackerPreferences @Inject constructor(
    context: Context
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, MODE_PRIVATE)

    var isInstallCompleted: Boolean
        get() = preferences.getBoolean(KEY_IS_INSTALL_COMPLETED, false)
        set(value) = preferences.edit {
            putBoolean(KEY_IS_INSTALL_COMPLETED, value)
        }

    /**
     * Returns null until written; assigning null removes the key, because putString with a null
     * value acts as a removal.
     */
    var installVersionName: String?
        get() = preferences.getString(KEY_INSTALL_VERSION_NAME, null)
        set(value) = preferences.edit {
            putString(KEY_INSTALL_VERSION_NAME, value)
        }

    var installId: String?
        get() = preferences.getString(KEY_INSTALL_ID, null)
        set(value) = preferences.edit {
            putString(KEY_INSTALL_ID, value)
        }

    var deviceUuid: String?
        get() = preferences.getString(KEY_DEVICE_UUID, null)
        set(value) = preferences.edit {
            putString(KEY_DEVICE_UUID, value)
        }


    private companion object {
        /**
         * Changing the file name or any key below leaves earlier stored values unread, so existing
         * installs would see defaults.
         */
        const val PREFERENCE_NAME = "RepackerPreferences"

        const val KEY_IS_INSTALL_COMPLETED = "is_install_completed"
        const val KEY_INSTALL_VERSION_NAME = "install_version_name"
        const val KEY_INSTALL_ID = "install_id"
        const val KEY_DEVICE_UUID = "device_uuid"
    }

}
