/*
 * Keeps the latest messaging token in a state flow. It is fed both by callers of setToken and by a
 * fresh token fetch each time the network manager reports a connection, and readers only ever see
 * non-null tokens.
 */
package io.mbc.presentation.providers

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import io.mbc.core_ui.managers.NetworkManager
import io.mbc.domain.providers.FirebaseProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FirebaseProviderImpl @Inject constructor(context: Context) : BaseProvider(), FirebaseProvider {

    /**
     * Starts as null so getToken readers wait until a first token arrives; setting an equal token
     * again doesn't re-emit.
     */
    private val flow = MutableStateFlow<String?>(null)

    init {
        providerScope.launch {
            NetworkManager.Builder(context)
                .setOnConnected(::refreshToken)
                .build()
                .startMonitoring()
        }
    }

    override suspend fun setToken(token: String) = flow.emit(token)

    override fun getToken(): Flow<String> = flow.asStateFlow().filterNotNull()

    private fun refreshToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) flow.tryEmit(it.result)
        }
    }
}
