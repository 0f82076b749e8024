/*
 * Bundles the values a sign-up needs into one immutable value; with no SerializedName annotations,
 * Gson would use the property names as keys.
 */
package ru.taltenia.domain.entities.data.sign.up

import ru.taltenia.domain.entities.data.currency.CurrencyData
import ru.taltenia.domain.entities.data.phone.PhoneData
import ru.taltenia.domain.enums.project.Project
import ru.taltenia.domain.enums.sing.up.ContactType

data class SignUpData(
    val locale: String,
    val name: String,
    val email: String,
    val phoneData: PhoneData,
    val phone: String,
    val telegram: String?,
    val currencyData: CurrencyData,
    val clickId: String?,
    val partnerId: Long?,
    val contactType: ContactType,
    val project: Project,
    val recaptchaToken: String
)
