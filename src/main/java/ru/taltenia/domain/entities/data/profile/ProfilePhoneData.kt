/*
 * Holds a phone split into a code and a number, each read from the JSON key of the same name.
 */
package ru.taltenia.domain.entities.data.profile

import json.JsonName

data class ProfilePhoneData(
    @field:JsonName("code")
    val code: String,
    @field:JsonName("number")
    val number: String,
)
