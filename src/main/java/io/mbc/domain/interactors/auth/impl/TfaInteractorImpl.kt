/*
 * Submits a code through authMediator.authTfa and exposes the support URL from remote config,
 * keeping no state between calls.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.TfaInteractor
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

internal class TfaInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val authMediator: AuthMediator,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractorImpl(localizationMediator, languageMediator), TfaInteractor {

    /**
     * The code goes through unchanged, with no local format check, and the mediator's
     * AuthResultState is returned as is.
     */
    override suspend fun authTfa(code: String): AuthResultState {
        return authMediator.authTfa(code)
    }

    override val supportUrl: String
        get() = remoteConfigManager.supportUrl

}
