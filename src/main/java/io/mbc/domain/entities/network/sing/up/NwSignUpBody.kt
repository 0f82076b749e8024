package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName as Json
import io.mbc.domain.entities.data.sign.up.SignUpData
import io.mbc.domain.enums.project.Project

/**
 * Phone, telegram, clickId and partnerId may be null; the last two fields have defaults.
 */
data class NwSignUpBody(
    @Json("locale") val locale: String,
    @Json("name") val name: String,
    @Json("email") val email: String,
    @Json("phone") val phone: PhoneData?,
    @Json("telegram") val telegram: String?,
    @Json("currency") val currency: String,
    @Json("clickId") val clickId: String?,
    @Json("partnerId") val partnerId: Long?,
    @Json("project") val project: Project,
    @Json("verificationSchema") val verificationSchema: VerificationSchema = VerificationSchema.SUMSUB,
    @Json("emailConfirmationMethod") val emailConfirmationMethod: EmailConfirmationMethod = EmailConfirmationMethod.OTP,
) {

    /**
     * Phone data is built only when signUpData.phone is non-null, taking its code from phoneData.
     * The schema and confirmation method are not passed, so they stay SUMSUB and OTP.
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

    /**
     * Number is nullable here, but the constructor above always passes a non-null value.
     */
    data class PhoneData(
        @Json("code") val code: String,
        @Json("number") val number: String?,
    )

    enum class EmailConfirmationMethod {
        // Each annotation string repeats the constant name; keep them in step when renaming.
        @Json("LINK")
        LINK,

        @Json("OTP")
        OTP,
    }

    enum class VerificationSchema {
        /**
         * Annotation strings match the constant names; SUMSUB is the constructor default.
         */
        @Json("SUMSUB")
        SUMSUB,

        @Json("ADMIN")
        ADMIN,
    }
}
