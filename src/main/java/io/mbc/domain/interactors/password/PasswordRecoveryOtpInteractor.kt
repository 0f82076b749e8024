/*
 * Contract for the code step: sending the code again, or confirming recovery with the email and
 * the entered code.
 */
package io.mbc.domain.interactors.password

import io.mbc.domain.interactors.BaseInteractor

interface PasswordRecoveryOtpInteractor : BaseInteractor {

    suspend fun resendOtp(email: String)

    suspend fun confirmPasswordRecovery(email: String, otp: String)
}
