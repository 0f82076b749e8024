/*
 * Backs the code-entry step of password recovery by forwarding both calls to FranchiseeMediator,
 * passing the email and code on unchanged.
 */
package io.mbc.domain.interactors.password.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.password.PasswordRecoveryOtpInteractor
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

/**
 * The constructor takes languageMediator before localizationMediator, unlike the sibling classes,
 * but passes them to BaseInteractorImpl in its expected order.
 */
class PasswordRecoveryOtpInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val franchiseeMediator: FranchiseeMediator,
) : BaseInteractorImpl(localizationMediator, languageMediator), PasswordRecoveryOtpInteractor {

    /**
     * A resend makes the same mediator call as the first recovery request, so it repeats that
     * request for the same email.
     */
    override suspend fun resendOtp(email: String) =
        franchiseeMediator.recoveryPassword(email)

    /**
     * Any check of the code is left to the mediator.
     */
    override suspend fun confirmPasswordRecovery(email: String, otp: String) =
        franchiseeMediator.confirmRecoveryPassword(email, otp)
}
