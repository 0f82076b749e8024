/*
 * Holds one translation entry as a key, a value and a version, built from either the network form
 * or the database form.
 */
package io.mbc.domain.entities

import io.mbc.domain.entities.database.DbTranslationData
import io.mbc.domain.entities.network.translation.NwTranslationData

data class TranslationData(
    val key: String,
    val value: String,
    val version: Int
) {

    /**
     * Maps the network form onto this entry; its text field is content, which becomes value.
     */
    constructor(nwTranslationData: NwTranslationData) : this(
        key = nwTranslationData.key,
        value = nwTranslationData.content,
        version = nwTranslationData.version
    )

    /**
     * Copies the database form field by field.
     */
    constructor(dbTranslationData: DbTranslationData) : this(
        key = dbTranslationData.key,
        value = dbTranslationData.value,
        version = dbTranslationData.version
    )

}
