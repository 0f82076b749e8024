/*
 * Sends analytics events to Mixpanel with a seconds-based "event_timestamp" added to each one, and
 * sets or resets the tracked user identity. The Mixpanel client is created on first use, and a
 * trusted-time client is requested in the background at construction. Until that request succeeds,
 * timestamps come from the device clock. Both sendEvent overloads track on a supervised IO scope,
 * so a failing call is logged and later calls still run.
 */
package io.mbc.data.managers

import android.content.Context
import com.google.android.gms.time.TrustedTime
import com.google.android.gms.time.TrustedTimeClient
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.mbc.core.utils.log
import io.mbc.domain.config.AppConfig
import io.mbc.domain.entities.analytic.AnalyticEvent
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class AnalyticsManagerImpl @Inject constructor(
    context: Context,
    remoteConfigManager: RemoteConfigManager,
    appConfig: AppConfig
) : AnalyticsManager {

    /**
     * The API key is read from remote config on first access, not at construction, so it takes
     * whatever value remote config holds then.
     */
    private val mixpanel by lazy {
        MixpanelAPI
            .getInstance(context, remoteConfigManager.apiKeyMixpanel, true)
            .apply {
                setEnableLogging(appConfig.isDebug)
            }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the handler logs the
     * throwable instead of letting it crash the app.
     */
    private val managerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        log(throwable)
    })

    /**
     * Stays null until the success listener below runs, and stays null for good if the request
     * fails.
     */
    private var trustedTimeClient: TrustedTimeClient? = null

    // Seconds since epoch, preferring trusted time and falling back to the device clock
    private val timestamp: Long get() = (trustedTimeClient?.computeCurrentUnixEpochMillis() ?: System.currentTimeMillis()) / 1000L

    init {
        managerScope.launch {
            // The launch only starts the task. The listener runs later, so events sent before then
            // carry device-clock time.
            TrustedTime.createClient(context).addOnSuccessListener {
                trustedTimeClient = it
            }
        }
    }

    override fun setIdentity(franchiseeId: Long) {
        mixpanel.identify(franchiseeId.toString())
    }

    /**
     * "event_timestamp" is put into the object that jsonObject returns, so any value already under
     * that key is overwritten.
     */
    override fun sendEvent(analyticEvent: AnalyticEvent) {
        managerScope.launch {
            mixpanel.track(
                analyticEvent.eventName,
                analyticEvent.jsonObject.apply { put("event_timestamp", timestamp) }
            )
        }
    }

    override fun sendEvent(analyticEvent: AnalyticNewEvent) {
        managerScope.launch {
            mixpanel.track(
                analyticEvent.eventName,
                JSONObject().apply {
                    analyticEvent.map.forEach { entry ->
                        put(entry.key, entry.value)
                    }
                    // This is put after the map entries, so it replaces any map entry with the
                    // same key.
                    put("event_timestamp", timestamp)
                }
            )
        }
    }

    override suspend fun onLogoutClear() {
        mixpanel.reset()
    }
}
