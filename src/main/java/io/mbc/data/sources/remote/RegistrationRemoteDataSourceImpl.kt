/*
 * Carries out registration in three calls. register submits the payload with a recaptcha token and
 * returns the server-assigned id. resendOtp asks for a fresh code for that id, and confirmOtp
 * sends the id with the code and wraps the reply in RegistrationData. The id returned by register
 * is what ties these steps together.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.RegistrationApi
import io.mbc.domain.entities.data.registration.RegistrationData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.entities.network.registration.NwRegistrationBody
import io.mbc.domain.entities.network.registration.NwRegistrationOtpConfirmBody
import io.mbc.domain.entities.network.registration.NwRegistrationOtpResendBody
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource
import javax.inject.Inject

internal class RegistrationRemoteDataSourceImpl @Inject constructor(
    private val registrationApi: RegistrationApi
) : RegistrationRemoteDataSource {

    override suspend fun register(recaptchaToken: String, registrationPayloadData: RegistrationPayloadData): Long {
        val requestBody = NwRegistrationBody(registrationPayloadData)
        // Only the id is kept from the response, and its other fields are dropped.
        return registrationApi.register(
            recaptchaToken = recaptchaToken,
            body = requestBody
        ).id
    }

    override suspend fun resendOtp(id: Long) {
        registrationApi.resendOtp(
            body = NwRegistrationOtpResendBody(id)
        )
    }

    override suspend fun confirmOtp(id: Long, code: String): RegistrationData {
        return registrationApi.confirmOtp(
            body = NwRegistrationOtpConfirmBody(
                id = id,
                code = code
            )
        ).let(::RegistrationData)
    }
}
