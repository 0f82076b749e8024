/*
 * Holds one translated value for a language and key, with a version, built from either a network
 * translation or a TranslationData.
 */
package io.mbc.domain.entities.database

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.network.translation.NwTranslationData

data class DbTranslationData(
    val languageCode: String,
    val key: String,
    val value: String,
    val version: Int
) {

    /**
     * The language comes from the caller, not from the network item, and the item's content field
     * becomes value.
     */
    constructor(
        nwTranslationData: NwTranslationData,
        language: String
    ) : this(
        languageCode = language,
        key = nwTranslationData.key,
        value = nwTranslationData.content,
        version = nwTranslationData.version
    )

    constructor(
        translationData: TranslationData,
        languageCode: String
    ) : this(
        languageCode = languageCode,
        key = translationData.key,
        value = translationData.value,
        version = translationData.version
    )
}
