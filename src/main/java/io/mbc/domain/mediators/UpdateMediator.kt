package io.mbc.domain.mediators

import io.mbc.domain.entities.data.update.UpdateData
import kotlinx.coroutines.flow.Flow

interface UpdateMediator {
    suspend fun startDownloadingUpdate()

    /**
     * Emits null as well as UpdateData, so collectors must handle both.
     */
    fun subscribeUpdate(): Flow<UpdateData?>
}
