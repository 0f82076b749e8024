/*
 * Holds a user's profile in which only name and email are required. The secondary constructor
 * builds one from a network profile together with a country that is resolved separately.
 */
package ru.taltenia.domain.entities.data.profile

import ru.taltenia.domain.entities.data.country.CountryData
import ru.taltenia.domain.entities.network.profile.NwProfileData

data class ProfileData(
    val name: String,
    val email: String,
    val phone: ProfilePhoneData?,
    val country: CountryData?,
    val city: String?,
    val address: String?,
    val additionalAddressData: String?,
) {
    /**
     * Every field except country is copied unchanged from the network profile, and country is
     * never null when built this way.
     */
    constructor(nwProfileData: NwProfileData, countryData: CountryData) : this(
        nwProfileData.name,
        nwProfileData.email,
        nwProfileData.phone,
        countryData,
        nwProfileData.city,
        nwProfileData.address,
        nwProfileData.additionalAddressData,
    )
}
