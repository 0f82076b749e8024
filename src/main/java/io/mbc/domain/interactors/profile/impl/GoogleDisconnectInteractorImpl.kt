/*
 * Removes the Google connection through FranchiseeMediator, then asks it once more for the profile
 * data so the change is loaded. Both steps run in order within one suspending call.
 */
package io.mbc.domain.interactors.profile.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.profile.GoogleDisconnectInteractor
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class GoogleDisconnectInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val franchiseeMediator: FranchiseeMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator),
    GoogleDisconnectInteractor {

    /**
     * Returns only after one profile emission arrives; if the flow ends without emitting, first()
     * throws NoSuchElementException to the caller.
     */
    override suspend fun disconnectGoogle() {
        // This call must finish before the profile is requested again; if it throws, no reload
        // happens.
        franchiseeMediator.disconnectGoogle()
        // fetch the profile data once more after disconnecting
        franchiseeMediator.getProfileData(true).first()
    }
}
