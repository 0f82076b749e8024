/*
 * Implements the success step of password recovery only by handing the localization and language
 * mediators to BaseInteractorImpl, adding no behaviour of its own.
 */
package io.mbc.domain.interactors.password.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.password.PasswordRecoverySuccessInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

class PasswordRecoverySuccessInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator),
    PasswordRecoverySuccessInteractor {

}
