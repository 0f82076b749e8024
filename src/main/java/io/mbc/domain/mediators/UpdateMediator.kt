/*
 * Starts an update download through a suspending call and streams UpdateData to observers.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.update.UpdateData
import kotlinx.coroutines.flow.Flow

interface UpdateMediator {
    suspend fun startDownloadingUpdate()

    /**
     * Emits UpdateData only, never null.
     */
    fun subscribeUpdate(): Flow<UpdateData>
}
