/*
 * Implements CashoutErrorInteractor with no members of its own. Everything it offers comes from
 * BaseInteractorImpl, which is built from the two injected mediators passed by name.
 */
package io.mbc.domain.interactors.cashout.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.cashout.CashoutErrorInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class CashoutErrorInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator
) : BaseInteractorImpl(
    localizationMediator = localizationMediator,
    languageMediator = languageMediator
),
    CashoutErrorInteractor
