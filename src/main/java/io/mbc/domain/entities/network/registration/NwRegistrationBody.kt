/*
 * Builds the JSON body of a registration request, which Gson writes under the keys given by each
 * SerializedName. The secondary constructor fills it from RegistrationPayloadData, taking locale
 * from languageCode and copying email, clickId, partnerId and project. It leaves
 * verificationSchema, emailConfirmationMethod and origin at their defaults, SUMSUB, OTP and
 * "android". The nested PhoneData and the two enums set the shape of the nested object and the
 * string values.
 */
package io.mbc.domain.entities.network.registration

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.enums.project.Project

data class NwRegistrationBody(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: PhoneData?,
    @SerializedName("clickId")
    val clickId: String?,
    @SerializedName("partnerId")
    val partnerId: Long?,
    @SerializedName("project")
    val project: Project,
    @SerializedName("verificationSchema")
    val verificationSchema: VerificationSchema = VerificationSchema.SUMSUB,
    @SerializedName("emailConfirmationMethod")
    val emailConfirmationMethod: EmailConfirmationMethod = EmailConfirmationMethod.OTP,
    @SerializedName("origin")
    val origin: String = "android",
) {

    /**
     * phone is built only when both phoneCode and phoneNumber are non-null; for example, a code
     * with no number gives phone = null.
     */
    constructor(registrationPayloadData: RegistrationPayloadData) : this(
        locale = registrationPayloadData.languageCode,
        email = registrationPayloadData.email,
        phone = registrationPayloadData.phoneCode?.let { phoneCode ->
            registrationPayloadData.phoneNumber?.let { nn ->
                PhoneData(phoneCode, nn)
            }
        },
        clickId = registrationPayloadData.clickId,
        partnerId = registrationPayloadData.partnerId,
        project = registrationPayloadData.project,
    )

    data class PhoneData(
        @SerializedName("code")
        val code: String,
        @SerializedName("number")
        val number: String,
    )

    enum class VerificationSchema {
        @SerializedName("SUMSUB")
        SUMSUB,
        @SerializedName("ADMIN")
        ADMIN,
    }

    enum class EmailConfirmationMethod {
        @SerializedName("LINK")
        LINK,
        @SerializedName("OTP")
        OTP
    }
}
