/*
 * Forwards OTP resend and check requests for a Long id to the registration mediator. checkOtp
 * returns Unit, so its outcome is not passed back to the caller as a value here.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.SignUpOtpInteractor
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.RegistrationMediator

import javax.inject.Inject

internal class SignUpOtpInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val registrationMediator: RegistrationMediator
) : BaseInteractorImpl(localizationMediator, languageMediator), SignUpOtpInteractor {

    override suspend fun resendOtp(id: Long) {
        registrationMediator.resendOtp(id)
    }

    override suspend fun checkOtp(id: Long, code: String) {
        registrationMediator.checkOtp(id, code)
    }

}
