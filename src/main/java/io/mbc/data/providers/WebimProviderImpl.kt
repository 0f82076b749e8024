/*
 * Keeps at most one Webim chat session in a state flow. The first setLocation builds the session,
 * and later calls only move it to a new location. onLogoutClear destroys the session and empties
 * the flow, so the next setLocation builds a new one.
 */
package io.mbc.data.providers

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.mbc.core_ui.utils.CryptoUtils
import io.mbc.data.utils.WebimHackUtils
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.providers.WebimProvider
import io.mbc.domain.storages.UserPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimSession

class WebimProviderImpl @Inject constructor(
    private val context: Context,
    private val userPreferenceStorage: UserPreferenceStorage,
    private val webimHackUtils: WebimHackUtils,
    private val remoteConfigManager: RemoteConfigManager,
    private val gson: Gson,
) : WebimProvider {

    private val flow = MutableStateFlow<WebimSession?>(null)

    override suspend fun setLocation(location: String) = withContext<Unit>(Dispatchers.Main) {
        // An existing session keeps the account and visitor fields it was built with; only its
        // location changes.
        if (flow.value != null) {
            flow.value?.changeLocation(location)
        } else {
            // The franchisee id is the visitor id, and crc is derived from that same id string
            // with the remote webimToken.
            val id = userPreferenceStorage.getFranchiseeId().toString()
            val visitorFields = VisitorFields(
                id = id,
                crc = CryptoUtils.toHmacSha512(remoteConfigManager.webimToken, id),
            )
            // If build throws, the flow stays null and webimHackUtils.init is not called.
            flow.value = Webim.newSessionBuilder()
                .setContext(context)
                .setAccountName(remoteConfigManager.webimAccountName)
                .setLocation(location)
                .setVisitorFieldsJson(gson.toJson(visitorFields))
                .build()
                .also { webimHackUtils.init(id) }
        }
    }

    /**
     * Collectors wait until a session exists and, after logout, get nothing until a new one is
     * built.
     */
    override fun subscribeWebimSession() = flow.filterNotNull()

    override suspend fun onLogoutClear() {
        flow.value?.let {
            withContext(Dispatchers.Main) {
                it.destroyWithClearVisitorData()
            }
        }
        // The flow is emptied even when there was no session.
        flow.value = null
    }

    data class VisitorFields(
        @SerializedName("id") val id: String,
        @SerializedName("crc") val crc: String,
    )
}
