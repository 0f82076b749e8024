/*
 * Gathers the values of one sign-up, from name and email to project and recaptcha token, into one
 * immutable record.
 */
package io.mbc.domain.entities.data.sign.up

import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.enums.project.Project

/**
 * Phone, telegram, clickId and partnerId may be null, and all other fields are required.
 */
data class SignUpData(
    val languageCode: String,
    val name: String,
    val email: String,
    val phoneData: PhoneData,
    val phone: String?,
    val telegram: String?,
    val currencyData: CurrencyData,
    val clickId: String?,
    val partnerId: Long?,
    val project: Project,
    val recaptchaToken: String
)
