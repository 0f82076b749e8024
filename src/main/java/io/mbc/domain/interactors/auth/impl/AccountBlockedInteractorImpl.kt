/*
 * Binds the AccountBlockedInteractor contract to the shared base implementation, passing both
 * injected mediators up and adding no members or state of its own.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.AccountBlockedInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

internal class AccountBlockedInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), AccountBlockedInteractor
