// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.Webim, the entry point
// that builds sessions. A session works on an in-memory chat (impl.InMemoryWebimServer); nothing
// goes over the network.
package ru.webim.android.sdk

import android.content.Context
import android.os.Looper
import org.json.JSONObject
import ru.webim.android.sdk.impl.InMemoryWebimServer
import ru.webim.android.sdk.impl.InMemoryWebimSession

object Webim {

    @JvmStatic
    fun newSessionBuilder(): SessionBuilder = SessionBuilder()

    class SessionBuilder internal constructor() {
        private var accountName: String? = null
        private var location: String? = null
        private var visitorFieldsJson: String? = null

        /** Taken for the builder's shape; the in-memory chat needs no context. */
        fun setContext(context: Context): SessionBuilder = this

        fun setAccountName(accountName: String): SessionBuilder = apply { this.accountName = accountName }

        fun setLocation(location: String): SessionBuilder = apply { this.location = location }

        /** The visitor is the "id" field of this JSON; without it the session gets an anonymous visitor. */
        fun setVisitorFieldsJson(visitorFieldsJson: String): SessionBuilder =
            apply { this.visitorFieldsJson = visitorFieldsJson }

        /**
         * Callbacks and events of the session run on the looper of the thread that calls build (the
         * main looper when that thread has none).
         */
        fun build(): WebimSession {
            val account = checkNotNull(accountName) { "account name is not set" }
            val visitorId = visitorFieldsJson
                ?.let { JSONObject(it).optString("id") }
                ?.takeIf { it.isNotEmpty() }
                ?: InMemoryWebimServer.newAnonymousVisitorId()
            return InMemoryWebimSession(
                chat = InMemoryWebimServer.chat(account, visitorId),
                location = location,
                looper = Looper.myLooper() ?: Looper.getMainLooper(),
            )
        }
    }
}
