/*
 * Builds the JSON body for a sign-up request, which Gson writes under the listed keys. The
 * secondary constructor copies a SignUpData field by field and nests the phone as a code and
 * number pair. It sets neither verificationSchema nor emailConfirmationMethod, so both keep their
 * defaults.
 */
package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.sign.up.SignUpData
import io.mbc.domain.enums.project.Project

data class NwSignUpBody(
    @SerializedName("locale") val locale: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: PhoneData?,
    @SerializedName("telegram") val telegram: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("clickId") val clickId: String?,
    @SerializedName("partnerId") val partnerId: Long?,
    @SerializedName("project") val project: Project,
    @SerializedName("verificationSchema") val verificationSchema: VerificationSchema = VerificationSchema.SUMSUB,
    @SerializedName("emailConfirmationMethod") val emailConfirmationMethod: EmailConfirmationMethod = EmailConfirmationMethod.OTP,
) {

    /**
     * Leaves phone null when signUpData.phone is null; otherwise it pairs that number with
     * phoneData.phoneCode. Here the defaults give SUMSUB and OTP.
     */
    constructor(signUpData: SignUpData) : this(
        locale = signUpData.languageCode,
        name = signUpData.name,
        email = signUpData.email,
        phone = signUpData.phone?.let { PhoneData(signUpData.phoneData.phoneCode, it) },
        telegram = signUpData.telegram,
        currency = signUpData.currencyData.code,
        clickId = signUpData.clickId,
        partnerId = signUpData.partnerId,
        project = signUpData.project,
    )

    data class PhoneData(
        @SerializedName("code") val code: String,
        @SerializedName("number") val number: String?,
    )

    /**
     * Each SerializedName value equals its constant's name, so JSON carries LINK or OTP exactly as
     * written.
     */
    enum class EmailConfirmationMethod {
        @SerializedName("LINK")
        LINK,

        @SerializedName("OTP")
        OTP,
    }

    enum class VerificationSchema {
        @SerializedName("SUMSUB")
        SUMSUB,

        @SerializedName("ADMIN")
        ADMIN,
    }
}
