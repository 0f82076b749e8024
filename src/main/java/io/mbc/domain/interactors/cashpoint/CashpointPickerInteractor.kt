/*
 * Exposes a stream of cashpoint lists to pick from, and nothing else.
 */
package io.mbc.domain.interactors.cashpoint

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface CashpointPickerInteractor : BaseInteractor {
    val cashpointList: Flow<List<CashpointData>>
}
