/*
 * Stores the last viewed cashpoint id in the encrypted preference file named Preferences, and
 * empties that whole file on logout.
 */
package io.mbc.data.storage

import android.content.Context
import io.mbc.domain.storages.AppPreferenceStorage
import io.mbc.domain.storages.KeyStorage
import javax.inject.Inject

class AppPreferenceStorageImpl @Inject constructor(
    context: Context,
    keyStorage: KeyStorage
) : BasePreferenceStorageImpl(
    context = context,
    preferenceName = PREFERENCE_NAME,
    keyStorage = keyStorage
), AppPreferenceStorage {

    companion object {
        /**
         * PreferenceStorageImpl uses the same file name, so both classes share one file and
         * clearing here also removes the device UUID stored there.
         */
        private const val PREFERENCE_NAME = "Preferences"

        private const val LAST_VIEWED_CASHPOINT_ID = "last_viewed_cashpoint_id"
    }

    /**
     * Returns null when nothing was saved or the saved text does not parse as a Long.
     */
    override fun getLastViewedCashpointId(): Long? =
        getLong(alias = LAST_VIEWED_CASHPOINT_ID)

    override fun setLastViewedCashpointId(cashpointId: Long) =
        put(alias = LAST_VIEWED_CASHPOINT_ID, value = cashpointId)

    override suspend fun onLogoutClear() {
        super.clear()
    }
}
