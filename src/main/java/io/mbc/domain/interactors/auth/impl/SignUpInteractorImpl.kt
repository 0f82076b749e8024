/*
 * Runs registration by combining phone lookups, local email and phone format checks, and remote
 * association checks for email and phone. It also covers registration with the recaptchaToken and
 * Google sign-in. Each member forwards straight to one injected collaborator and none keeps state.
 * Order, such as validating before checking association or registering, is left to the caller.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.enums.validation.ValidationStatus
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.SignUpInteractor
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.mediators.PhoneMediator
import io.mbc.domain.mediators.RegistrationMediator
import io.mbc.domain.mediators.ValidationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class SignUpInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val registrationMediator: RegistrationMediator,
    private val phoneMediator: PhoneMediator,
    private val validationMediator: ValidationMediator,
    private val authMediator: AuthMediator,
    private val validationManager: ValidationManager,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractorImpl(localizationMediator, languageMediator), SignUpInteractor {

    override val apiKeyGoogleAuth: String
        get() = remoteConfigManager.apiKeyGoogleAuth

    /**
     * Returns a Flow, so values arrive only when it is collected, unlike getPhoneData, which
     * suspends once and may return null.
     */
    override fun getDefaultPhoneData(): Flow<PhoneData> {
        return phoneMediator.getDefaultPhoneData()
    }

    override suspend fun getPhoneData(phone: String): PhoneData? {
        return phoneMediator.getPhoneData(phone)
    }

    /**
     * Returns the whole ValidationStatus rather than reducing it to a Boolean as the sign-in
     * variant does.
     */
    override fun validateEmail(email: String): ValidationStatus {
        return validationManager.validateEmail(email)
    }

    override fun validatePhone(phone: String): ValidationPhoneStatus {
        return validationManager.validatePhone(phone)
    }

    override suspend fun checkEmailAssociated(email: String): Boolean {
        return validationMediator.isEmailAssociated(email)
    }

    override suspend fun checkPhoneAssociated(phone: String): Boolean {
        return validationMediator.isPhoneAssociated(phone)
    }

    /**
     * Passes the payload and token through unchanged and returns the mediator's Long result as is.
     */
    override suspend fun register(registrationPayloadData: RegistrationPayloadData, recaptchaToken: String): Long {
        return registrationMediator.register(registrationPayloadData, recaptchaToken)
    }

    override suspend fun authGoogle(googleToken: String): AuthResultState {
        return authMediator.authGoogle(googleToken)
    }

    /**
     * Read through remote config on every access.
     */
    override val supportUrl: String
        get() = remoteConfigManager.supportUrl

}
