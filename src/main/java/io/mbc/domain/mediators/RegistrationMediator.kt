/*
 * Registers with a payload and a recaptcha token and returns a Long id; resendOtp and checkOtp
 * also each take an id.
 */
package io.mbc.domain.mediators

import io.mbc.domain.entities.data.registration.RegistrationPayloadData

interface RegistrationMediator {
    suspend fun register(registrationPayloadData: RegistrationPayloadData, recaptchaToken: String): Long

    suspend fun resendOtp(id: Long)

    suspend fun checkOtp(id: Long, code: String)
}
