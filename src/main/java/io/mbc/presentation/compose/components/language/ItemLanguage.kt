/*
 * Language list item built from domain language data, carrying a code, a label and an optional
 * flag drawable.
 */
package io.mbc.presentation.compose.components.language

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.extensions.shortCode
import io.mbc.presentation.extensions.country.drawableId

data class ItemLanguage(
    val code: String,
    val name: String,
    val drawableId: Int?,
){
    /**
     * name takes the short code, not a full name; drawableId is null when countryCode is null.
     */
    constructor(languageData: LanguageData) : this(
        languageData.code,
        languageData.shortCode,
        languageData.countryCode?.drawableId
    )
}
