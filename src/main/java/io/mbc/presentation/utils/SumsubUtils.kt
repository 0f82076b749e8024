/*
 * Builds and launches the SNS mobile SDK for one access token: start configures a builder with the
 * held activity, token and expiration handler, the language's short code as locale, debug off and
 * the optional completion callback, then launches the result. Each start call builds a new
 * instance.
 */
package io.mbc.presentation.utils

import android.app.Activity
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.extensions.shortCode
import java.util.Locale

/**
 * Class tools for Sumsub
 */
class SumsubUtils(
    private val activity: Activity,
    private val accessToken: String,
    private val onTokenExpiration: TokenExpirationHandler,
    private val onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null,
) {
    /**
     * Null until start runs; then holds the last instance built.
     */
    private var snsSdk: SNSMobileSDK.SDK? = null

    /**
     * Start sumsub sdk.
     *
     * @param languageData language data
     */
    fun start(languageData: LanguageData) {
        snsSdk = SNSMobileSDK.Builder(activity)
            .withAccessToken(accessToken, onTokenExpiration)
            .withLocale(Locale(languageData.shortCode))
            .withDebug(false)
            .withHandlers(
                onCompleted = onCompleted
            )
            .build()

        snsSdk?.launch()
    }
}
