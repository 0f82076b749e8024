/*
 * Declares sign-in by email and password with a reCAPTCHA token, or by Google token, each
 * returning an AuthResultState. Local email and password checks are synchronous.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.interactors.BaseInteractor

public interface SignInInteractor : BaseInteractor {

    public val supportUrl: String

    public fun isEmailValid(email: String): Boolean

    public fun isPasswordValid(password: String): Boolean

    public val apiKeyGoogleAuth: String

    public suspend fun auth(email: String, password: String, recaptchaToken: String): AuthResultState

    public suspend fun authGoogle(googleToken: String): AuthResultState

}
