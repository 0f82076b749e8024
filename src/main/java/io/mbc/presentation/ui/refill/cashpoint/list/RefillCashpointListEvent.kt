/*
 * Sealed set of inputs the refill cashpoint list accepts. Some are plain signals with no data, and
 * others carry a selection or an id.
 */
package io.mbc.presentation.ui.refill.cashpoint.list

import io.mbc.domain.entities.data.refill.RefillMethodsData
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface RefillCashpointListEvent : BaseEvent {


    data object BackClicked : RefillCashpointListEvent

    /**
     * Unlike the other selections, which pass only a key, this one carries the whole method
     * object.
     */
    data class MbcMethodSelected(val method: RefillMethodsData.MbcMethod) : RefillCashpointListEvent

    data class GreenbackMethodSelected(val identity: String) : RefillCashpointListEvent

    data class AgentMethodSelected(val id: Long) : RefillCashpointListEvent

    data class Data(val cashpointId: Long) : RefillCashpointListEvent

    data object Bonuses : RefillCashpointListEvent
    data object Submit : RefillCashpointListEvent
}
