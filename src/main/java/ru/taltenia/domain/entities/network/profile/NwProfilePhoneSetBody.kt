package ru.taltenia.domain.entities.network.profile

import mb.b_2

import ru.taltenia.domain.entities.data.profile.ProfilePhoneData

/**
 * Same phone type as NwProfileData.phone, but non-null here.
 */
data class NwProfilePhoneSetBody(
    @b_2("phone")
    val profilePhoneData: ProfilePhoneData
)
