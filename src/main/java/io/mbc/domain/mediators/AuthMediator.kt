/*
 * Reads auth state synchronously and runs suspending logins by email and password with a recaptcha
 * token, by two-factor code, or by Google token, each returning AuthResultState.
 */
package io.mbc.domain.mediators

import io.mbc.domain.enums.auth.AuthResultState

interface AuthMediator {

    fun isAuthorized(): Boolean

    fun getFranchiseeId(): Long

    fun isPasswordMustBeChange(): Boolean

    suspend fun isVerificationRequired(): Boolean

    suspend fun logout()

    suspend fun auth(email: String, password: String, recaptchaToken: String): AuthResultState

    suspend fun authTfa(code: String): AuthResultState

    suspend fun authGoogle(googleToken: String): AuthResultState
}
