/*
 * The sort picker interactor adds no behaviour of its own: it takes the language and localization
 * mediators and hands them to BaseInteractorImpl in reversed order, localization first.
 */
package io.mbc.domain.interactors.refill.player.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.player.RefillPlayerSortPickerInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class RefillPlayerSortPickerInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
) : RefillPlayerSortPickerInteractor, BaseInteractorImpl(
    localizationMediator, languageMediator
)
