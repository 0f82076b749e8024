/*
 * Keeps the app's required remote config strings (API keys, URLs, support contacts) in an
 * in-memory snapshot taken from Firebase Remote Config. refresh must run first: it applies the
 * fetch settings, fetches and activates, fills the snapshot and only then subscribes this object
 * to realtime updates. onUpdate then activates new values and rebuilds the snapshot. Getters read
 * only the snapshot and throw when a key is missing or blank.
 */
package io.mbc.data.managers

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import io.mbc.core.utils.log
import io.mbc.domain.managers.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class RemoteConfigManagerImpl @Inject constructor() : RemoteConfigManager, ConfigUpdateListener {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val settings: FirebaseRemoteConfigSettings = remoteConfigSettings {
        // A fetch within 60 seconds of the last successful one is served from the cached config.
        minimumFetchIntervalInSeconds = 60L
    }

    /**
     * Replaced whole and never mutated, so a reader sees either the old map or the new one. It is
     * empty until the first refresh, so every getter throws before then.
     */
    @Volatile
    private var values: Map<String, String> = emptyMap()

    override suspend fun refresh() {
        remoteConfig.setConfigSettingsAsync(settings).await()
        remoteConfig.fetchAndActivate().await()
        reloadValues()
        remoteConfig.addOnConfigUpdateListener(this)
    }

    override val apiKeyFingerprint: String get() = getRequired(API_KEY_FINGERPRINT)

    override val apiKeyGoogleAuth: String get() = getRequired(API_KEY_GOOGLE_AUTH)

    override val apiKeyGrowthbook: String get() = getRequired(API_KEY_GROWTHBOOK)

    override val apiKeyMixpanel: String get() = getRequired(API_KEY_MIXPANEL)

    override val baseUrl: String get() = getRequired(BASE_URL)

    override val recaptchaUrl: String get() = getRequired(RECAPTCHA_URL)

    override val socketUrl: String get() = getRequired(SOCKET_URL)

    override val supportEmail: String get() = getRequired(SUPPORT_EMAIL)

    override val supportUrl: String get() = getRequired(SUPPORT_URL)

    override val webimAccountName: String get() = getRequired(WEBIM_ACCOUNT_NAME)

    override val webimToken: String get() = getRequired(WEBIM_TOKEN)

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Updated values are not used until activated. The snapshot is rebuilt only on success; on
        // failure the previous values stay and the error is logged.
        remoteConfig.activate()
            .addOnSuccessListener { reloadValues() }
            .addOnFailureListener { t -> log(t) }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        log(error)
    }

    private fun reloadValues() {
        // Copies only REQUIRED_KEYS, so a value under any other key never reaches getRequired.
        val next = buildMap {
            REQUIRED_KEYS.forEach { key ->
                put(key, remoteConfig.getString(key))
            }
        }
        values = next
    }

    /**
     * Blank counts as missing: a key with an empty or whitespace value throws
     * IllegalStateException naming the key, just as an absent key does.
     */
    private fun getRequired(key: String): String {
        return values[key]
            ?.takeIf(String::isNotBlank)
            ?: error("Remote config key '$key' is empty")
    }

    companion object {

        private const val API_KEY_FINGERPRINT = "api_key_fingerprint"
        private const val API_KEY_GOOGLE_AUTH = "api_key_google_auth"
        private const val API_KEY_GROWTHBOOK = "api_key_growthbook"
        private const val API_KEY_MIXPANEL = "api_key_mixpanel"
        private const val BASE_URL = "base_url"
        private const val RECAPTCHA_URL = "recaptcha_url"
        private const val SOCKET_URL = "socket_url"
        private const val SUPPORT_EMAIL = "support_email"
        private const val SUPPORT_URL = "support_url"
        private const val WEBIM_ACCOUNT_NAME = "webim_account_name"
        private const val WEBIM_TOKEN = "webim_token"

        /**
         * A new getter's key must also be listed here, or its value is never copied into the
         * snapshot and the getter always throws.
         */
        private val REQUIRED_KEYS: Set<String> = setOf(
            API_KEY_FINGERPRINT,
            API_KEY_GOOGLE_AUTH,
            API_KEY_GROWTHBOOK,
            API_KEY_MIXPANEL,
            BASE_URL,
            RECAPTCHA_URL,
            SOCKET_URL,
            SUPPORT_EMAIL,
            SUPPORT_URL,
            WEBIM_ACCOUNT_NAME,
            WEBIM_TOKEN
        )
    }
}
