package ru.taltenia.domain.entities.network.profile

import mb.b_2

import ru.taltenia.domain.entities.data.profile.ProfilePhoneData

/**
 * Only name and email are non-null. Phone, country, city and both address fields may be null, and
 * countryCode carries the annotation string country.
 */
data class NwProfileData(
    @b_2("name")
    val name: String,
    @b_2("email")
    val email: String,
    @b_2("phone")
    val phone: ProfilePhoneData?,
    @b_2("country")
    val countryCode: String?,
    @b_2("city")
    val city: String?,
    @b_2("address")
    val address: String?,
    @b_2("additionalAddressData")
    val additionalAddressData: String?
)
