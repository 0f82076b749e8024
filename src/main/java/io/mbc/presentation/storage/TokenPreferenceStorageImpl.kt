/*
 * Saves access and refresh tokens as strings in the "TokenPreferences" store through the base
 * class's put and getString, and passes it the key storage. Each getter returns null when its
 * token was never set.
 */
package io.mbc.presentation.storage

import android.content.Context
import io.mbc.data.storage.BasePreferenceStorageImpl
import io.mbc.domain.storages.KeyStorage
import io.mbc.domain.storages.TokenPreferenceStorage
import javax.inject.Inject

class TokenPreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage,
) : BasePreferenceStorageImpl(context, PREFERENCE_NAME, keyStorage), TokenPreferenceStorage {
    override fun setAccessToken(token: String) {
        put(ACCESS_TOKEN, token)
    }

    override fun getAccessToken(): String? {
        return getString(ACCESS_TOKEN)
    }

    override fun setRefreshToken(token: String) {
        put(REFRESH_TOKEN, token)
    }

    override fun getRefreshToken(): String? {
        return getString(REFRESH_TOKEN)
    }

    /**
     * Empties the whole token store, so both tokens read as null afterwards.
     */
    override suspend fun onLogoutClear() {
        clear()
    }

    companion object {
        private const val PREFERENCE_NAME = "TokenPreferences"
        private const val ACCESS_TOKEN = "access_token"
        private const val REFRESH_TOKEN = "refresh_token"
    }
}
