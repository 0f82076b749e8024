/*
 * Pairs profile data with phone data, which may be null, as one immutable value.
 */
package ru.taltenia.domain.entities.screens

import ru.taltenia.domain.entities.data.phone.PhoneData
import ru.taltenia.domain.entities.data.profile.ProfileData

data class ProfileScreenData(
    val profileData: ProfileData,
    val phoneData: PhoneData?,
)
