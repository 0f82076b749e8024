/*
 * Gives the update download interactor only the base behaviour. Both constructor parameters go
 * straight to the base class, and no member is added.
 */
package io.mbc.domain.interactors.update.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.update.UpdateDownloadInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class UpdateDownloadInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), UpdateDownloadInteractor
