/*
 * Holds the tokens and franchisee id returned when a registration OTP is confirmed, copied field
 * by field from the network response.
 */
package io.mbc.domain.entities.data.registration

import io.mbc.domain.entities.network.registration.NwRegistrationOtpConfirmResponse

data class RegistrationData(
    val accessToken: String,
    val refreshToken: String,
    val franchiseeId: Long
) {

    constructor(nwRegistrationOtpConfirmResponse: NwRegistrationOtpConfirmResponse) : this(
        nwRegistrationOtpConfirmResponse.accessToken,
        nwRegistrationOtpConfirmResponse.refreshToken,
        nwRegistrationOtpConfirmResponse.franchiseeId
    )
}
