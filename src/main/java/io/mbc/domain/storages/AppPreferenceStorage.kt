/*
 * Contract for storing a nullable last viewed cashpoint id, alongside the inherited clear().
 */
package io.mbc.domain.storages

import io.mbc.domain.interfaces.OnLogoutClearable

interface AppPreferenceStorage : BasePreferenceStorage, OnLogoutClearable {
    fun getLastViewedCashpointId(): Long?
    fun setLastViewedCashpointId(cashpointId: Long)
}
