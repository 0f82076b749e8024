/*
 * Declares the sign-up operations: phone data lookup with a default, email and phone validation,
 * checks whether a phone or email is already associated, Google sign-in, and registration.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.enums.validation.ValidationStatus
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

public interface SignUpInteractor : BaseInteractor {

    public fun getDefaultPhoneData(): Flow<PhoneData>

    public val supportUrl: String

    /**
     * The nullable return lets callers handle a phone string with no matching data.
     */
    public suspend fun getPhoneData(phone: String): PhoneData?

    public fun validateEmail(email: String): ValidationStatus

    public fun validatePhone(phone: String): ValidationPhoneStatus

    public suspend fun checkPhoneAssociated(phone: String): Boolean

    public suspend fun checkEmailAssociated(email: String): Boolean

    public val apiKeyGoogleAuth: String

    /**
     * Suspends and returns a Long. The reCAPTCHA token travels alongside the payload rather than
     * inside it.
     */
    public suspend fun register(
        registrationPayloadData: RegistrationPayloadData,
        recaptchaToken: String
    ): Long

    public suspend fun authGoogle(googleToken: String): AuthResultState

}
