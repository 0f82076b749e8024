/*
 * Gson-mapped request body that sends a locale code with a list of translation keys, each tagged
 * with a namespace and a version number.
 */
package io.mbc.domain.entities.network.translation

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.TranslationData

data class NwTranslationActualBody(
    @SerializedName("locale")
    val languageCode: String,
    @SerializedName("translations")
    val translationList: List<Translation>
) {

    data class Translation(
        @SerializedName("key")
        val key: String,
        @SerializedName("namespace")
        val namespace: String = "default",
        @SerializedName("version")
        val version: Int = -1
    ) {
        /**
         * Takes only key and version from TranslationData, so namespace always falls back to
         * "default".
         */
        constructor(translationData: TranslationData) : this(
            translationData.key,
            version = translationData.version
        )
    }
}
