/*
 * Wraps the GrowthBook SDK for feature flags and experiments. The SDK is built on first use from
 * remote-config values and starts refreshing features automatically. Experiment exposures and
 * feature usage are forwarded to AnalyticsManager as AnalyticNewEvent.Growthbook events. init sets
 * the user attributes that targeting uses. If isVerificationRequired runs before init, the flag is
 * evaluated with the empty attributes given to the builder.
 */
package io.mbc.data.managers

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.model.toGbNumber
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.network.GBNetworkDispatcherOkHttp
import io.mbc.core.utils.DateTime
import io.mbc.domain.config.AppConfig
import io.mbc.domain.entities.analytic.AnalyticNewEvent
import io.mbc.domain.enums.verification.VerificationStatus
import io.mbc.domain.managers.AnalyticsManager
import io.mbc.domain.managers.GrowthbookManager
import io.mbc.domain.managers.RemoteConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn

internal class GrowthbookManagerImpl @Inject constructor(
    appConfig: AppConfig,
    remoteConfigManager: RemoteConfigManager,
    private val analyticsManager: AnalyticsManager
) : GrowthbookManager {

    private val growthBookSDK by lazy {
        GBSDKBuilder(
            apiKey = remoteConfigManager.apiKeyGrowthbook,
            apiHost = remoteConfigManager.baseUrl.trimEnd('/'),
            networkDispatcher = GBNetworkDispatcherOkHttp().apply {
                setLoggingEnabled(appConfig.isDebug)
            },
            attributes = emptyMap<String, GBValue>(),
            trackingCallback = { experiment: GBExperiment, experimentResult: GBExperimentResult ->
                analyticsManager.sendEvent(
                    AnalyticNewEvent.Growthbook.Experiment(experiment, experimentResult)
                )
            },
        )
            .setFeatureUsageCallback { key: String, result: GBFeatureResult ->
                analyticsManager.sendEvent(
                    AnalyticNewEvent.Growthbook.Feature(key, result)
                )
            }
            .initialize()
            .apply {
                // The refresh flow is collected on an IO scope created here, so feature updates
                // keep arriving after initialization.
                autoRefreshFeatures().launchIn(CoroutineScope(Dispatchers.IO))
            }
    }

    /**
     * Sets user_id, verification_status_mbc and reg_date as attributes. reg_date is the creation
     * time in milliseconds divided by 1000 to give seconds.
     */
    override fun init(franchiseeId: Long, verificationStatus: VerificationStatus, createdAt: DateTime) {
        growthBookSDK.setAttributes(
            mapOf<String, GBValue>(
                "user_id" to franchiseeId.toString().toGbString(),
                "verification_status_mbc" to verificationStatus.name.toGbString(),
                "reg_date" to createdAt.millis.div(1000).toGbNumber()
            )
        )
    }

    /**
     * Suspends until the SDK gives the flag's result and returns its on state.
     */
    override suspend fun isVerificationRequired(): Boolean {
        return growthBookSDK.suspendFeature(MOBILE_VERIFICATION_REQUIRED).on
    }

    companion object {
        private const val MOBILE_VERIFICATION_REQUIRED = "mobile_verification_required"
    }
}
