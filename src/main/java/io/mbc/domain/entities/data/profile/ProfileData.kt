/*
 * Builds the domain profile either from a network response or from a stored database record, each
 * paired with a PhoneData passed in by the caller. Both paths keep the nested Phone only when
 * PhoneData and a phone number are present, and both take its code from PhoneData rather than from
 * the source record. The database path wraps its raw createdAt in DateTime, while the network
 * value is used as given.
 */
package io.mbc.domain.entities.data.profile

import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.database.DbProfileData
import io.mbc.domain.entities.network.profile.NwProfileData

data class ProfileData(
    val name: String?,
    val email: String,
    val phone: Phone?,
    val telegram: String?,
    val isSmsNotificationsEnabled: Boolean,
    val isTfaEnabled: Boolean,
    val isGoogleOAuthEnabled: Boolean,
    val createdAt: DateTime
) {
    /**
     * Pairs the raw number with its country's PhoneData, so the code field repeats
     * metaData.phoneCode in both constructors.
     */
    data class Phone(
        val metaData: PhoneData,
        val code: String,
        val number: String
    )

    /**
     * Phone is built only when phoneData exists and the network phone code and number are non-null.
     * The number is then known to be non-null for !!. The stored code is phoneData.phoneCode, not the
     * network value.
     */
    constructor(nwProfileData: NwProfileData, phoneData: PhoneData?) : this(
        name = nwProfileData.name,
        email = nwProfileData.email,
        phone = if (phoneData != null && nwProfileData.phone.code != null && nwProfileData.phone.number != null) Phone(phoneData, phoneData.phoneCode, nwProfileData.phone.number!!) else null,
        telegram = nwProfileData.telegram,
        isSmsNotificationsEnabled = nwProfileData.isSmsNotificationEnabled,
        isTfaEnabled = nwProfileData.is2faEnabled,
        isGoogleOAuthEnabled = nwProfileData.isGoogleOAuthEnabled,
        createdAt = nwProfileData.createdAt
    )

    /**
     * Unlike the network path, no separate code is checked here, so a null phoneNumber or a
     * missing PhoneData alone leaves phone null.
     */
    constructor(dbProfileData: DbProfileData, phoneData: PhoneData?) : this(
        name = dbProfileData.name,
        email = dbProfileData.email,
        phone = if (phoneData != null && dbProfileData.phoneNumber != null) Phone(phoneData, phoneData.phoneCode, dbProfileData.phoneNumber!!) else null,
        telegram = dbProfileData.telegram,
        isSmsNotificationsEnabled = dbProfileData.isSmsNotificationEnabled,
        isTfaEnabled = dbProfileData.isTfaEnabled,
        isGoogleOAuthEnabled = dbProfileData.isGoogleOAuthEnabled,
        createdAt = DateTime(dbProfileData.createdAt)
    )
}
