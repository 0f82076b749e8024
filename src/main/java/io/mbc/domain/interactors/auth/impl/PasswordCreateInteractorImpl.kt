/*
 * Checks a candidate password locally through the validation manager and submits it through the
 * franchisee mediator. The two steps share no state, and changePassword does not validate, so the
 * caller must check validity first.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.PasswordCreateInteractor
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.FranchiseeMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

internal class PasswordCreateInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val franchiseeMediator: FranchiseeMediator,
    private val validationManager: ValidationManager
) : BaseInteractorImpl(localizationMediator, languageMediator), PasswordCreateInteractor {

    /**
     * Keeps only the isValid flag of the status and drops any other detail the status carries.
     */
    override fun isPasswordValid(password: String): Boolean {
        return validationManager.validatePassword(password).isValid
    }

    override suspend fun changePassword(password: String) {
        franchiseeMediator.createPassword(password = password)
    }

    override val franchiseeId: Long
        get() = franchiseeMediator.getFranchiseeId()

}
