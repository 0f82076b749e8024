/*
 * Pairs profile data with phone data, which may be null, for one screen.
 */
package io.mbc.domain.entities.screens

import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.domain.entities.data.profile.ProfileData

data class ProfileScreenData(
    val profileData: ProfileData,
    val phoneData: PhoneData?,
)
