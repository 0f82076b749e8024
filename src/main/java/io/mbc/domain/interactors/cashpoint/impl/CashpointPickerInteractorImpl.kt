/*
 * Supplies the picker's cashpoints by taking the mediator's list stream and keeping only the
 * active entries of each emitted list. The localization and language mediators go to the base
 * class.
 */
package io.mbc.domain.interactors.cashpoint.impl

import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashpoint.CashpointPickerInteractor
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CashpointPickerInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val cashpointMediator: CashpointMediator
) : BaseInteractorImpl(localizationMediator, languageMediator),
    CashpointPickerInteractor {
    /**
     * Each read builds a new mapped flow; an emitted list with no active cashpoints still arrives,
     * as an empty list, rather than being skipped.
     */
    override val cashpointList: Flow<List<CashpointData>>
        get() = cashpointMediator.getCashpointList().map { cashpointList ->
            cashpointList.filter { it.isActive }
        }
}
