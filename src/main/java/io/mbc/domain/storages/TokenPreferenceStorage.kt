package io.mbc.domain.storages

import io.mbc.domain.interfaces.OnLogoutClearable

/**
 * Token storage also implements OnLogoutClearable.
 */
interface TokenPreferenceStorage : BasePreferenceStorage, OnLogoutClearable {

    /**
     * Getters are non-null, so they must return a string even when nothing is stored.
     */
    fun getAccessToken(): String
    fun setAccessToken(token: String)

    fun getRefreshToken(): String
    fun setRefreshToken(token: String)
}
