/*
 * Logout cleanup. It deletes every cashpoint row through CashpointDao.clear, then calls clear on
 * the profile DAO, one suspend call after the other.
 */
package io.mbc.data.database.clearables

import io.mbc.data.database.AppDatabase
import io.mbc.domain.database.DatabaseClearable
import javax.inject.Inject

class DatabaseClearableImpl @Inject constructor(
    private val appDatabase: AppDatabase,
) : DatabaseClearable {

    override suspend fun onLogoutClear() {
        appDatabase.cashpointDao().clear()
        appDatabase.profileDao().clear()
    }
}
