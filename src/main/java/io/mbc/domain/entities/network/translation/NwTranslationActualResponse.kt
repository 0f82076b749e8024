/*
 * Gson-mapped reply that maps each translation key to its "default" namespace entry, and each
 * entry holds content text and a version number.
 */
package io.mbc.domain.entities.network.translation

import com.google.gson.annotations.SerializedName

data class NwTranslationActualResponse(
    @SerializedName("keyToNamespaceWithActualTranslation")
    val translationsMap: Map<String, Namespaces>
){
    data class Namespaces(
        @SerializedName("default")
        val default: Translation
    )
    data class Translation(
        @SerializedName("content")
        val content: String,
        @SerializedName("version")
        val version: Int
    )
}
