/*
 * Implements WarningMainInteractor by delegating both calls to CashpointMediator.
 */
package io.mbc.domain.interactors.general.impl

import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.general.WarningMainInteractor
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class WarningMainInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val cashpointMediator: CashpointMediator
) : WarningMainInteractor, BaseInteractorImpl(localizationMediator, languageMediator) {

    /**
     * Returned as the mediator gives it, with no sorting or filtering here.
     */
    override suspend fun getWarnings(): List<WarningData> = cashpointMediator.getWarnings()

    /**
     * The mediator takes warning ids rather than WarningData, so the id lists of all the given
     * warnings are flattened into one list. For example, warnings with id lists [a, b] and [c] are
     * sent as [a, b, c], and an empty input sends an empty id list.
     */
    override suspend fun markWarningsAsRead(warningList: List<WarningData>) = cashpointMediator
        .markWarningsAsRead(warningList.flatMap { it.warningIdList })
}
