/*
 * Backs the first recovery step: the email check is sent to ValidationManager and the recovery
 * request to FranchiseeMediator. The two other mediators are used only by BaseInteractorImpl.
 */
package io.mbc.domain.interactors.password.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.password.PasswordRecoveryInteractor
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

class PasswordRecoveryInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val franchiseeMediator: FranchiseeMediator,
    private val validationManager: ValidationManager,
) : BaseInteractorImpl(localizationMediator, languageMediator),
    PasswordRecoveryInteractor {

    /**
     * Keeps only the isValid flag of the validation result, so callers learn that an address fails
     * but not why.
     */
    override fun isEmailValid(email: String): Boolean =
        validationManager.validateEmail(email).isValid

    /**
     * Forwards the email unchanged, so whatever the mediator returns or throws reaches the caller
     * as is.
     */
    override suspend fun recoveryPassword(email: String) =
        franchiseeMediator.recoveryPassword(email)
}
