/*
 * Implements the locked-cashpoint interactor with no behaviour of its own, only forwarding the
 * localization and language mediators to the base class constructor.
 */
package io.mbc.domain.interactors.cashpoint.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashpoint.CashpointLockedInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class CashpointLockedInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), CashpointLockedInteractor
