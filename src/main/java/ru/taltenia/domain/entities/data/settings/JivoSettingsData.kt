package ru.taltenia.domain.entities.data.settings

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null, so each record gives locale, target, flag and code.
 */
data class JivoSettingsData(
    @b_2("locale") val locale: String,
    @b_2("target") val target: String,
    @b_2("enabled") val isEnabled: Boolean,
    @b_2("code") val code: String
)
