// Stand-in for the device fingerprint SDK behind com.zalmeza.android.fpjs_pro (not served here):
// ZalmeZaFactory and the client it makes. The visitor id is worked out on the device, with no
// fingerprint service: a SHA-256 of this device's ANDROID_ID, or of a UUID the app keeps in its
// private preferences when there is no ANDROID_ID.
package com.zalmeza.android.fpjs_pro

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

class ZalmeZaFactory(private val context: Context) {

    fun createInstance(configuration: Configuration): FingerprintClient = LocalFingerprintClient(context.applicationContext ?: context)
}

interface FingerprintClient {
    /**
     * Hands the visitor id to [listener] on the calling thread; [tags] and [linkedId] would go to
     * the fingerprint service along with the request, and no such service is asked here.
     */
    fun getVisitorId(
        tags: Map<String, Any>,
        linkedId: String,
        listener: (FingerprintResponse) -> Unit,
        errorListener: (FingerprintError) -> Unit,
    )
}

class FingerprintResponse(val visitorId: String)

class FingerprintError(val description: String)

private class LocalFingerprintClient(private val context: Context) : FingerprintClient {

    override fun getVisitorId(
        tags: Map<String, Any>,
        linkedId: String,
        listener: (FingerprintResponse) -> Unit,
        errorListener: (FingerprintError) -> Unit,
    ) {
        val visitorId = try {
            sha256(deviceKey()).take(VISITOR_ID_LENGTH)
        } catch (e: Exception) {
            errorListener(FingerprintError(e.message ?: e.toString()))
            return
        }
        listener(FingerprintResponse(visitorId))
    }

    @SuppressLint("HardwareIds")
    private fun deviceKey(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_DEVICE_UUID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_UUID, it).apply() }
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    private companion object {
        const val VISITOR_ID_LENGTH = 20
        const val PREFERENCES = "local_fingerprint"
        const val KEY_DEVICE_UUID = "device_uuid"
    }
}
