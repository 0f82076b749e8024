/*
 * Serves the support file deletion step by delegating both members to the chat mediator with no
 * extra logic. Callers see the interface's nullable message type, so a lookup by id may yield no
 * message.
 */
package io.mbc.domain.interactors.webim.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.webim.SupportFileDeleteInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.WebimMediator
import javax.inject.Inject

class SupportFileDeleteInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val webimMediator: WebimMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), SupportFileDeleteInteractor {

    override fun subscribeWebimSession() = webimMediator.subscribeSession()

    override suspend fun getMessage(messageId: String) = webimMediator.getMessage(messageId)
}
