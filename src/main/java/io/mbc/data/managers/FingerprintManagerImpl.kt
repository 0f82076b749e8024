/*
 * Asks the fingerprint client for a visitor identifier, tagged with the project's backend name and
 * an event label and linked to the franchisee ID. The client is built on first call from the
 * remote-config API key with the EU region. Success and failure are only logged, so callers
 * receive nothing back.
 */
package io.mbc.data.managers

import android.content.Context
import com.zalmeza.android.fpjs_pro.Configuration
import com.zalmeza.android.fpjs_pro.ZalmeZaFactory
import io.mbc.core.utils.log
import io.mbc.domain.config.AppConfig
import io.mbc.domain.managers.FingerprintManager
import io.mbc.domain.managers.RemoteConfigManager
import javax.inject.Inject

internal class FingerprintManagerImpl @Inject constructor(
    context: Context,
    remoteConfigManager: RemoteConfigManager,
    private val appConfig: AppConfig
) : FingerprintManager {

    private val client by lazy {
        ZalmeZaFactory(context).createInstance(
            Configuration(remoteConfigManager.apiKeyFingerprint, Configuration.Region.EU, "https://fingerprint.example/", true)
        )
    }

    override fun getVisitorId(franchiseeId: Long, event: String) {
        client.getVisitorId(
            mapOf(
                "product" to appConfig.project.backendName,
                "event" to event
            ),
            franchiseeId.toString(),
            {
                // Both callbacks only log, so neither the identifier nor the error reaches the
                // rest of the app.
                log("VisitorId successfully created: ${it.visitorId}")
            },
            {
                log("VisitorId failed to create: ${it.description}")
            }
        )
    }
}
