/*
 * Holds everything the picker screen renders. The view model changes it only through copy, so each
 * field is updated on its own.
 */
package io.mbc.presentation.ui.general.language

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * languageList holds only the entries that match searchText, not the full list. selectedLanguage
 * stays null until data arrives.
 */
data class LanguagePickerState(
    val localization: Localization = Localization(),
    val selectedLanguage: LanguageData? = null,
    val searchText: String = "",
    val languageList: PersistentList<LanguageData> = persistentListOf(),
) : BaseState() {
    /**
     * Filled from translations by the view model; every text stays empty until then.
     */
    data class Localization(
        val title: String = "",
        val searchLanguage: String = "",
        val searchCancel: String = "",
        val apply: String = "",
        val stubEmptyTitle: String = "",
        val stubEmptySubtitle: String = "",
    )
}
