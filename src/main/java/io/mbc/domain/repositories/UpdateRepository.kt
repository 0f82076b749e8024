/*
 * A single suspending call that returns UpdateData, which is non-null by its type.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.update.UpdateData

interface UpdateRepository {

    suspend fun getUpdate(): UpdateData
}
