package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.SignUpSuccessInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

/**
 * Binds the SignUpSuccessInteractor contract to the base implementation with both mediators passed
 * up, and adds no members, fields or state.
 */
internal class SignUpSuccessInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), SignUpSuccessInteractor
