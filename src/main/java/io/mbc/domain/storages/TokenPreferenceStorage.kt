package io.mbc.domain.storages

import io.mbc.domain.interfaces.OnLogoutClearable

/**
 * Token storage also implements OnLogoutClearable.
 */
interface TokenPreferenceStorage : BasePreferenceStorage, OnLogoutClearable {

    /**
     * Getters return null when nothing is stored.
     */
    fun getAccessToken(): String?
    fun setAccessToken(token: String)

    fun getRefreshToken(): String?
    fun setRefreshToken(token: String)
}
