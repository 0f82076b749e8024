/*
 * Looks up a tariff by passing the cashpoint id straight to the tariff mediator and returning its
 * result unchanged. The localization and language mediators are not stored here; they are only
 * handed to the base class constructor.
 */
package io.mbc.domain.interactors.tariff.impl

import io.mbc.domain.entities.data.tariff.TariffData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.tariff.TariffInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.TariffMediator
import javax.inject.Inject

class TariffInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val tariffMediator: TariffMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), TariffInteractor {

    /**
     * Nothing is caught here, so any exception thrown by the mediator reaches the caller.
     */
    override suspend fun getTariff(cashpointId: Long): TariffData {
        return tariffMediator.getTariff(cashpointId)
    }
}
