/*
 * Retrofit calls for signing up: register submits the form, confirmOtp checks the code that was
 * sent, and resendOtp asks for another one.
 */
package io.mbc.data.network.api

import io.mbc.data.network.annotations.HeaderPlatform
import io.mbc.domain.entities.network.registration.NwRegistrationBody
import io.mbc.domain.entities.network.registration.NwRegistrationOtpConfirmBody
import io.mbc.domain.entities.network.registration.NwRegistrationOtpConfirmResponse
import io.mbc.domain.entities.network.registration.NwRegistrationOtpResendBody
import io.mbc.domain.entities.network.registration.NwRegistrationResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

interface RegistrationApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the unslashed
     * paths below. A null recaptchaToken leaves the header out.
     */
    @POST("/mbc/registration/v7/registration")
    @HeaderPlatform
    suspend fun register(@Header("X-Recaptcha-Token") recaptchaToken: String?, @Body body: NwRegistrationBody): NwRegistrationResponse

    @POST("mbc/registration/v2/confirmation/code")
    @HeaderPlatform
    suspend fun confirmOtp(@Body body: NwRegistrationOtpConfirmBody): NwRegistrationOtpConfirmResponse

    /**
     * Returns nothing, so any response body is ignored.
     */
    @PATCH("mbc/registration/v1/confirmation/code")
    suspend fun resendOtp(@Body body: NwRegistrationOtpResendBody)
}
