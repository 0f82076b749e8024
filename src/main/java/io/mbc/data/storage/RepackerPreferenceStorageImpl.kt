/*
 * Records install and activity-reporting state in its own encrypted file, RepackerPreferences, so
 * the logout clear of the Preferences file leaves it untouched. Flags are stored as text; string
 * values come back as stored, or null when never set.
 */
package io.mbc.data.storage

import android.content.Context
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.RepackerPreferenceStorage
import javax.inject.Inject

class RepackerPreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage
) : BasePreferenceStorageImpl(
    context = context,
    preferenceName = PREFERENCE_NAME,
    keyStorage = keyStorage
), RepackerPreferenceStorage {

    companion object {
        private const val PREFERENCE_NAME = "RepackerPreferences"

        private const val IS_INSTALL_COMPLETED = "is_install_completed"
        private const val INSTALL_VERSION_NAME = "install_version_name"
        private const val INSTALL_ID = "install_id"
        private const val IS_USER_ACTIVITY_SENT = "is_user_activity_sent"
    }

    /**
     * A missing flag counts as not completed, so a fresh install or an emptied file reads false.
     */
    override fun isInstallCompleted(): Boolean =
        getBoolean(alias = IS_INSTALL_COMPLETED) ?: false

    override fun setIsInstallCompleted(isCompleted: Boolean) =
        put(alias = IS_INSTALL_COMPLETED, value = isCompleted)

    override fun getInstallVersionName(): String? =
        getString(alias = INSTALL_VERSION_NAME)

    override fun setInstallVersionName(versionName: String) =
        put(alias = INSTALL_VERSION_NAME, value = versionName)

    override fun getInstallId(): String? =
        getString(alias = INSTALL_ID)

    override fun setInstallId(id: String) =
        put(alias = INSTALL_ID, value = id)

    /**
     * Defaults to false, so the activity counts as unsent until setIsUserActivity(true) runs.
     */
    override fun isUserActivitySent(): Boolean =
        getBoolean(alias = IS_USER_ACTIVITY_SENT) ?: false

    /**
     * Writes the same key that isUserActivitySent reads.
     */
    override fun setIsUserActivity(isSent: Boolean) =
        put(alias = IS_USER_ACTIVITY_SENT, value = isSent)
}
