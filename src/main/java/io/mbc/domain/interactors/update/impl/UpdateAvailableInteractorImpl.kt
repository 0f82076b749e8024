/*
 * Exposes update state and the download trigger by delegating both calls to the update mediator,
 * with no logic of its own. The localization and language mediators are passed only to the base
 * class.
 */
package io.mbc.domain.interactors.update.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.update.UpdateAvailableInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.UpdateMediator
import javax.inject.Inject

class UpdateAvailableInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val updateMediator: UpdateMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), UpdateAvailableInteractor {

    /**
     * Returns the mediator's flow as is, and the caller decides when to collect it.
     */
    override fun subscribeUpdate() = updateMediator.subscribeUpdate()

    override suspend fun startDownloadingUpdate() {
        updateMediator.startDownloadingUpdate()
    }
}
