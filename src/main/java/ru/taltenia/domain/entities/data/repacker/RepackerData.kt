/*
 * Holds a click ID, partner ID and Project read from JSON under camelCase keys.
 */
package ru.taltenia.domain.entities.data.repacker

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.project.Project

data class RepackerData(
    @SerializedName("clickId") val clickId: String,
    @SerializedName("partnerId") val partnerId: Long,
    @SerializedName("projectName") val project: Project
)
