/*
 * Effects emitted by the tariff screen's view model; Back is the only one.
 */
package io.mbc.presentation.ui.main.tariff

import io.mbc.presentation.ui.base.effects.BaseEffect

sealed interface TariffEffect : BaseEffect {
    data object Back : TariffEffect
}
