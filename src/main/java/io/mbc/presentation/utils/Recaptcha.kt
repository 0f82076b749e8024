/*
 * Recaptcha can only be created through its nested Builder because its constructor is private. The
 * Builder takes an ActivityResultLauncher for Intents and collects an API key and base URL through
 * chained setters. OnInternalActionListener names the three possible outcomes.
 */
package io.mbc.presentation.utils

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

class Recaptcha private constructor(
    private val context: Context,
    private val apiKey: String,
    private val baseUrl: String,
) {

    class Builder(private val resultLauncher: ActivityResultLauncher<Intent>) {
        private val listener = OnInternalActionListenerImpl()
        private var apiKey = ""
        private var baseUrl = ""

        /**
         * Each setter overwrites any earlier value and returns this same builder, so calls can be
         * chained in any order.
         */
        fun setApiKey(key: String): Builder {
            this.apiKey = key
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun build(context: Context): Recaptcha = TODO()
    }

    /**
     * Callback for the recaptcha result
     */
    interface OnInternalActionListener {
        /**
         * Only the success callback carries data, a token string; failure and cancel carry none.
         */
        fun onSuccess(token: String)
        fun onFailed()
        fun onCanceled()
    }

    class OnInternalActionListenerImpl : OnInternalActionListener {
        override fun onSuccess(token: String) {
            TODO("Not yet implemented")
        }

        override fun onFailed() {
            TODO("Not yet implemented")
        }

        override fun onCanceled() {
            TODO("Not yet implemented")
        }
    }
}
