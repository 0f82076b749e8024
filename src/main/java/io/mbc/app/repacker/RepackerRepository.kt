/*
 * Registers this app install with the repacker API once per app version name, using install data
 * from the provider and keeping the outcome in preferences. registerInstallIfNeeded compares the
 * stored version with the current one, calls the API and stores the returned id, while deviceUuid
 * caches a device id so every call sends the same value.
 */
package io.mbc.app.repacker

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepackerRepository @Inject constructor(
    private val context: Context,
    private val repackerApi: RepackerApi,
    private val repackerDataProvider: RepackerDataProvider,
    private val preferences: RepackerPreferences,
) {
    suspend fun registerInstallIfNeeded() {
        // Without install data nothing is registered and preferences stay unchanged.
        val installData = repackerDataProvider.provide() ?: return

        val currentVersion = context.packageManager
            .getPackageInfo(context.packageName, 0)
            .versionName
            .orEmpty()
        // An update, such as stored "1.0" and current "1.1", clears completion so the install is
        // registered again.
        if (preferences.installVersionName != currentVersion) {
            preferences.isInstallCompleted = false
        }

        if (preferences.isInstallCompleted) {
            return
        }

        try {
            val uuid = repackerApi.install(
                RepackerInstallBody(
                    apkDownloadId = installData.downloadId,
                    deviceId = deviceUuid(),
                    appVersion = currentVersion,
                ),
            ).uuid

            preferences.installId = uuid
            preferences.installVersionName = currentVersion
            // Completion is set last, only after the API call returns.
            preferences.isInstallCompleted = true
        } catch (_: Exception) {
            // Failures are ignored; registration is attempted again on a later call.
        }
    }

    private fun deviceUuid(): String {
        preferences.deviceUuid?.let { return it }
        // A name-based UUID is deterministic, so the same Android ID always yields the same device
        // id.
        val generated = UUID
            .nameUUIDFromBytes(androidId().toByteArray(Charsets.UTF_8))
            .toString()
        preferences.deviceUuid = generated
        return generated
    }

    @SuppressLint("HardwareIds")
    private fun androidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
