// Stand-in for the KYC SDK behind com.ixrevan.sns (not served here): SNSMobileSDK, its Builder and
// the SDK it builds. No verification happens: launch reports that the applicant's documents are
// submitted (SuccessTermination with state Pending) through the completion handler.
package com.ixrevan.sns.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

object SNSMobileSDK {

    /** Token, its expiration handler, locale and debug flag are taken for the builder's shape only. */
    class Builder(activity: Activity) {
        private var onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler): Builder = this

        fun withLocale(locale: Locale): Builder = this

        fun withDebug(isDebug: Boolean): Builder = this

        fun withHandlers(onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null): Builder = apply {
            this.onCompleted = onCompleted
        }

        fun build(): SDK = SDK(onCompleted)
    }

    /**
     * [launch] hands SuccessTermination with state Pending to the completion handler on the main
     * thread, as the flow's screens would once the applicant submits.
     */
    class SDK internal constructor(
        private val onCompleted: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
    ) {
        fun launch() {
            Handler(Looper.getMainLooper()).post {
                onCompleted?.invoke(SNSCompletionResult.SuccessTermination, SNSSDKState.Pending)
            }
        }
    }
}
