/*
 * Resolves the web view base URL from Firebase Remote Config by registering a default, fetching
 * and activating remote values, then reading the key back. Setup or fetch failures go to
 * Crashlytics instead of propagating, so callers still get a URL.
 */
package io.mbc.app.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

@Singleton
class RemoteConfigRepository @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val crashlytics: FirebaseCrashlytics
) {

    suspend fun fetchWebViewBaseUrl(): String {
        try {
            remoteConfig.setDefaultsAsync(
                mapOf(
                    KEY_WEB_VIEW_BASE_URL to DEFAULT_WEB_VIEW_BASE_URL
                )
            ).await()
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            crashlytics.recordException(e)
        }
        // A blank value falls back to the default, and the chosen URL is recorded as a Crashlytics
        // custom key for later crash reports.
        return (remoteConfig.getString(KEY_WEB_VIEW_BASE_URL)
            .takeIf { it.isNotBlank() } ?: DEFAULT_WEB_VIEW_BASE_URL)
            .also {
                crashlytics.setCustomKey(KEY_WEB_VIEW_BASE_URL, it)
            }
    }

    private companion object {
        const val DEFAULT_WEB_VIEW_BASE_URL = "https://webview.example/"
        const val KEY_WEB_VIEW_BASE_URL = "web_view_base_url"
    }

}
