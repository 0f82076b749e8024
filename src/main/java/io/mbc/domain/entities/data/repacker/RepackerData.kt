/*
 * Carries the click, partner, project and download identifiers as a Gson-mapped record.
 */
package io.mbc.domain.entities.data.repacker

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.project.Project

/**
 * Gson maps project to the JSON key projectName.
 */
data class RepackerData(
    @SerializedName("clickId")
    val clickId: String,
    @SerializedName("partnerId")
    val partnerId: Long,
    @SerializedName("projectName")
    val project: Project,
    @SerializedName("downloadId")
    val downloadId: String,
)
