/*
 * Request body that wraps ProfilePhoneData, which Gson nests under the JSON key phone.
 */
package ru.taltenia.domain.entities.network.profile

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.entities.data.profile.ProfilePhoneData

data class NwProfilePhoneSetBody(
    @SerializedName("phone")
    val profilePhoneData: ProfilePhoneData
)
