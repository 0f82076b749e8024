/*
 * Registration in steps. register, gated by reCAPTCHA, returns a Long id, and resendOtp and
 * confirmOtp both take a Long id. Confirming yields the registration result.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.data.registration.RegistrationData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData

interface RegistrationRemoteDataSource {

    suspend fun register(
        recaptchaToken: String,
        registrationPayloadData: RegistrationPayloadData
    ): Long

    suspend fun resendOtp(id: Long)

    suspend fun confirmOtp(id: Long, code: String): RegistrationData
}
