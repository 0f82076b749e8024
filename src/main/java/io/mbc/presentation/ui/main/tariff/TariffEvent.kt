/*
 * Events sent to the tariff view model: Data carries a cashpoint id, and the other three carry no
 * data.
 */
package io.mbc.presentation.ui.main.tariff

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface TariffEvent : BaseEvent {
    data class Data(val cashpointId: Long) : TariffEvent
    data object Submit : TariffEvent
    data object BackClicked : TariffEvent
    data object Tariff : TariffEvent
}
