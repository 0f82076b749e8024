/*
 * Adds two suspend calls to BaseInteractor: one fetches warnings and one marks a given list of
 * them as read.
 */
package io.mbc.domain.interactors.general

import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.interactors.BaseInteractor

interface WarningMainInteractor : BaseInteractor {

    suspend fun getWarnings(): List<WarningData>
    suspend fun markWarningsAsRead(warningList: List<WarningData>)
}
