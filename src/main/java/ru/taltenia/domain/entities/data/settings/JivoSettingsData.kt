/*
 * Holds locale, target, code and an enabled flag read from JSON, where enabled binds to isEnabled.
 */
package ru.taltenia.domain.entities.data.settings

import com.google.gson.annotations.SerializedName

data class JivoSettingsData(
    @SerializedName("locale") val locale: String,
    @SerializedName("target") val target: String,
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("code") val code: String
)
