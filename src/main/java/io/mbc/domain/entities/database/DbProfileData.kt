/*
 * Flattens a ProfileData into plain fields, splitting the optional phone into its country code and
 * number and storing the creation time as milliseconds.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.enums.country.CountryCode

data class DbProfileData(
    val name: String?,
    val email: String,
    val phoneCountryCode: CountryCode?,
    val phoneNumber: String?,
    val telegram: String?,
    val isSmsNotificationEnabled: Boolean,
    val isTfaEnabled: Boolean,
    val isGoogleOAuthEnabled: Boolean,
    val createdAt: Long
) {

    /**
     * If the phone or its metadata is null, the matching phone fields become null instead of
     * throwing.
     */
    constructor(profileData: ProfileData) : this(
        name = profileData.name,
        email = profileData.email,
        phoneCountryCode = profileData.phone?.metaData?.countryCode,
        phoneNumber = profileData.phone?.number,
        telegram = profileData.telegram,
        isSmsNotificationEnabled = profileData.isSmsNotificationsEnabled,
        isTfaEnabled = profileData.isTfaEnabled,
        isGoogleOAuthEnabled = profileData.isGoogleOAuthEnabled,
        createdAt = profileData.createdAt.millis
    )
}
