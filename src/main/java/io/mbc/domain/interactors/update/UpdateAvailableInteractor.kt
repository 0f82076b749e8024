/*
 * Contract for an update interactor that streams update data and starts the update download as a
 * suspend call.
 */
package io.mbc.domain.interactors.update

import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface UpdateAvailableInteractor : BaseInteractor {

    fun subscribeUpdate(): Flow<UpdateData>

    suspend fun startDownloadingUpdate()
}
