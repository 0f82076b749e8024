/*
 * Retrofit interface for registration: submit the sign-up form, then check or resend the
 * confirmation code. None of these calls is tagged Authorized.
 */
package io.mbc.data.network.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

import io.mbc.domain.entities.network.sing.up.NwSignUpBody
import io.mbc.domain.entities.network.sing.up.NwSignUpOtpCheckBody
import io.mbc.domain.entities.network.sing.up.NwSignUpOtpResendBody
import io.mbc.domain.entities.network.sing.up.NwSignUpResponse

interface SignUpApi {
    /**
     * The recaptcha token travels in the X-Recaptcha-Token header and the form data in the body.
     */
    @POST("/mbc/registration/v5/registration")
    suspend fun signUp(
        @Header("X-Recaptcha-Token") recaptchaToken: String,
        @Body body: NwSignUpBody
    ): NwSignUpResponse

    @POST("mbc/registration/v1/confirmation/code")
    suspend fun checkOtp(@Body body: NwSignUpOtpCheckBody)

    /**
     * Shares its path with checkOtp; POST is used for checkOtp and PATCH for resendOtp.
     */
    @PATCH("mbc/registration/v1/confirmation/code")
    suspend fun resendOtp(@Body body: NwSignUpOtpResendBody)

}
