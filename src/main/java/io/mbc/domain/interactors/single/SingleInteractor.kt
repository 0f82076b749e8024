/*
 * Contract for a screen-level interactor: it streams update data, suspends until translations are
 * loaded, and exposes the franchisee id and authorization state.
 */
package io.mbc.domain.interactors.single

import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface SingleInteractor : BaseInteractor {

    fun subscribeUpdate(): Flow<UpdateData>

    suspend fun awaitIsTranslationsLoaded()

    /**
     * The id is nullable, so callers must handle its absence.
     */
    fun getFranchiseeId(): Long?

    fun isAuthorized(): Boolean
}
