package io.mbc.data.utils

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.translation.Translations

class TranslationsUtils {

    var section: Translations.Section = Translations.None

    private val translationList = mutableListOf<TranslationData>()

    /**
     * Replaces the whole list, so an empty list makes isEmpty true again.
     */
    fun setTranslations(list: List<TranslationData>) {
        this.translationList.clear()
        this.translationList.addAll(list)
    }

    /**
     * Lookup key is section name, ".", key; e.g. section "home" and key "title" give "home.title".
     * first throws when no entry matches, including before setTranslations.
     */
    fun get(translation: Translations) =
        (section.sectionName + "." + translation.key).let { key ->
            translationList.first { it.key == key }.value
        }

    fun isEmpty() =  translationList.isEmpty()

    fun isNotEmpty() =  translationList.isNotEmpty()
}
