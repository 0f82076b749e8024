/*
 * register returns a Long. confirmOtp and resendOtp each take a Long id together with their own
 * inputs, and only confirmOtp returns RegistrationData.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.registration.RegistrationData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData

interface RegistrationRepository {

    suspend fun register(
        recaptchaToken: String,
        registrationPayloadData: RegistrationPayloadData,
    ): Long

    suspend fun confirmOtp(id: Long, code: String): RegistrationData

    suspend fun resendOtp(id: Long)
}
