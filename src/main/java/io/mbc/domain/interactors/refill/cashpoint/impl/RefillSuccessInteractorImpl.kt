/*
 * Gives the refill-success screen an interactor that adds no members of its own; all its behaviour
 * comes from the base class, built from the localization and language mediators.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillSuccessInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

class RefillSuccessInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillSuccessInteractor
