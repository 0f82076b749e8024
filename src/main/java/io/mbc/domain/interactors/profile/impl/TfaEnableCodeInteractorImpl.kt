/*
 * Enables Tfa with a submitted code through the franchisee mediator, and then waits for one
 * profile emission, in the same way as the disable flow.
 */
package io.mbc.domain.interactors.profile.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.profile.TfaEnableCodeInteractor
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class TfaEnableCodeInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val franchiseeMediator: FranchiseeMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), TfaEnableCodeInteractor {

    override suspend fun enableTfa(code: String) {
        franchiseeMediator.enableTfa(code)
        // Only the first value is taken, and it is discarded, so enableTfa completes only after
        // that read finishes. It is not reached if the mediator call throws.
        franchiseeMediator.getProfileData(true).first()
    }
}
