/*
 * Disables Tfa through the franchisee mediator, passing the code and password unchanged, and then
 * reads the profile flow once before returning.
 */
package io.mbc.domain.interactors.profile.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.profile.TfaDisableFormInteractor
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class TfaDisableInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val franchiseeMediator: FranchiseeMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), TfaDisableFormInteractor {

    override suspend fun disableTfa(code: String, password: String) {
        franchiseeMediator.disableTfa(code, password)
        // This suspends until the profile flow, requested with true, emits one value, which is
        // discarded. It is skipped if disableTfa throws.
        franchiseeMediator.getProfileData(true).first()
    }
}
