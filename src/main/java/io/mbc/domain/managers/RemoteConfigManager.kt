/*
 * Exposes endpoint URLs, support contacts and service keys as read-only strings, with a suspending
 * refresh to fetch new values.
 */
package io.mbc.domain.managers

interface RemoteConfigManager {
    val baseUrl: String
    val recaptchaUrl: String
    val socketUrl: String
    val supportUrl: String
    val supportEmail: String
    val apiKeyGoogleAuth: String
    val apiKeyFingerprint: String
    val apiKeyGrowthbook: String
    val apiKeyMixpanel: String
    val webimAccountName: String
    val webimToken: String

    suspend fun refresh()
}
