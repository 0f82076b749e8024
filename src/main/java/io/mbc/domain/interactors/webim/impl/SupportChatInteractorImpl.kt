/*
 * Feeds a support chat screen. The session, message, typing and survey streams are passed through
 * unchanged from the chat mediator. The badge stream is the only one built here, from verification
 * status.
 */
package io.mbc.domain.interactors.webim.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.webim.SupportChatInteractor
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.VerificationMediator
import io.mbc.domain.mediators.WebimMediator
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

class SupportChatInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val badgeMediator: BadgeMediator,
    private val webimMediator: WebimMediator,
    private val verificationMediator: VerificationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), SupportChatInteractor {

    /**
     * Each verification status emission cancels the previous badge subscription and subscribes
     * again with status.isVerified. For example, a change from unverified to verified drops the
     * unverified badge flow and starts the verified one. The opt-in is needed because
     * flatMapLatest is marked experimental.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribeBadge() = verificationMediator.subscribeVerificationStatus()
        .flatMapLatest { status ->
            badgeMediator.subscribeBadge(status.isVerified)
        }

    override fun subscribeWebimSession() = webimMediator.subscribeSession()

    override fun subscribeWebimMessages() = webimMediator.subscribeMessages()

    override fun subscribeWebimOperatorTyping() = webimMediator.subscribeOperatorTyping()

    override fun subscribeSurvey() = webimMediator.subscribeSurvey()
}
