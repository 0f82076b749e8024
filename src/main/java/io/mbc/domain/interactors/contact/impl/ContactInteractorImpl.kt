/*
 * Implements ContactInteractor by handing each call to an injected mediator or to the remote
 * config manager. The localization and language mediators also go to BaseInteractorImpl, and the
 * language mediator is kept here as well for the language code lookup.
 */
package io.mbc.domain.interactors.contact.impl

import io.mbc.domain.entities.BadgeData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.contact.ContactInteractor
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.mediators.BadgeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.VerificationMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class ContactInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    private val languageMediator: LanguageMediator,
    private val badgeMediator: BadgeMediator,
    private val verificationMediator: VerificationMediator,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractorImpl(localizationMediator, languageMediator), ContactInteractor {

    /**
     * flatMapLatest starts a new badge subscription each time the verification status emits and
     * cancels the previous one, so only the badge flow for the newest isVerified value keeps
     * emitting.
     */
    override fun subscribeBadge(): Flow<BadgeData> =
        verificationMediator.subscribeVerificationStatus().flatMapLatest { status ->
            badgeMediator.subscribeBadge(status.isVerified)
        }

    override fun getLanguageCode(): String = languageMediator.getSelectedLanguageCode()

    /**
     * Read from the manager on every call rather than cached in this class.
     */
    override fun getSupportEmail(): String {
        return remoteConfigManager.supportEmail
    }
}
