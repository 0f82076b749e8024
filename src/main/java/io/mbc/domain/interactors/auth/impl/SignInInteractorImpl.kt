/*
 * Handles sign-in by checking email and password format through the validation manager and sending
 * credentials or a Google token to the auth mediator. It also reads the Google API key and the
 * support URL from remote config. Validation and auth are separate calls, so format checks happen
 * only if the caller runs them before auth.
 */
package io.mbc.domain.interactors.auth.impl

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.auth.SignInInteractor
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.mediators.AuthMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

internal class SignInInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val authMediator: AuthMediator,
    private val validationManager: ValidationManager,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractorImpl(localizationMediator, languageMediator), SignInInteractor {

    /**
     * Read from remote config again on each access rather than copied when the object is built.
     */
    override val apiKeyGoogleAuth: String
        get() = remoteConfigManager.apiKeyGoogleAuth

    /**
     * Returns only the isValid flag; SignUpInteractorImpl.validateEmail returns the full status
     * instead.
     */
    override fun isEmailValid(email: String): Boolean {
        return validationManager.validateEmail(email).isValid
    }

    override fun isPasswordValid(password: String): Boolean {
        return validationManager.validatePassword(password).isValid
    }

    override suspend fun auth(email: String, password: String, recaptchaToken: String): AuthResultState {
        return authMediator.auth(email, password, recaptchaToken)
    }

    override suspend fun authGoogle(googleToken: String): AuthResultState {
        return authMediator.authGoogle(googleToken)
    }

    override val supportUrl: String
        get() = remoteConfigManager.supportUrl

}
