/*
 * Defines the JSON sign-up request body, usually built from SignUpData through the secondary
 * constructor, with the phone nested as a code and number pair and two enum fields left at their
 * defaults.
 */
package ru.taltenia.domain.entities.network.sing.up

import mb.JsonKey
import ru.taltenia.domain.entities.data.sign.up.SignUpData
import ru.taltenia.domain.enums.project.Project
import ru.taltenia.domain.enums.sing.up.ContactType

data class NwSignUpBody(
    @JsonKey("locale") val locale: String,
    @JsonKey("name") val name: String,
    @JsonKey("email") val email: String,
    @JsonKey("phone") val phone: PhoneData,
    @JsonKey("telegram") val telegram: String?,
    @JsonKey("currency") val currency: String,
    @JsonKey("clickId") val clickId: String?,
    @JsonKey("partnerId") val partnerId: Long?,
    @JsonKey("project") val project: Project,
    @JsonKey("verificationSchema") val verificationSchema: VerificationSchema = VerificationSchema.SUMSUB,
    @JsonKey("communicationMethod") val contactType: ContactType,
    @JsonKey("emailConfirmationMethod") val emailConfirmationMethod: EmailConfirmationMethod = EmailConfirmationMethod.OTP,
) {

    /**
     * Phone code comes from phoneData.phoneCode but the number from the top-level phone field, and
     * currency is sent as the currencyData code only.
     */
    constructor(signUpData: SignUpData) : this(
        locale = signUpData.locale,
        name = signUpData.name,
        email = signUpData.email,
        phone = PhoneData(
            code = signUpData.phoneData.phoneCode,
            number = signUpData.phone
        ),
        telegram = signUpData.telegram,
        currency = signUpData.currencyData.code,
        clickId = signUpData.clickId,
        partnerId = signUpData.partnerId,
        project = signUpData.project,
        contactType = signUpData.contactType,
    )

    data class PhoneData(
        @JsonKey("code") val code: String,
        @JsonKey("number") val number: String
    )

    enum class VerificationSchema {
        @JsonKey("SUMSUB") SUMSUB,
        @JsonKey("ADMIN") ADMIN
    }

    enum class EmailConfirmationMethod {
        @JsonKey("LINK") LINK,
        @JsonKey("OTP") OTP
    }

}
