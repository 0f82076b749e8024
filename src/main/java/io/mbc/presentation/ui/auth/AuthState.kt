/*
 * Holds the auth screen's immutable UI state, extending BaseState and grouping localized text and
 * language choice; defaults give empty text, no selection and an empty list.
 */
package io.mbc.presentation.ui.auth

import io.mbc.presentation.compose.components.language.ItemLanguage
import io.mbc.presentation.ui.base.states.BaseState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AuthState(
    val localization: Localization = Localization(),
    val language: Language = Language()
) : BaseState() {

    data class Localization(
        val contactUs: String = ""
    )

    /**
     * Nothing here requires selectedLanguage to be an element of languageList.
     */
    data class Language(
        val selectedLanguage: ItemLanguage? = null,
        val languageList: ImmutableList<ItemLanguage> = persistentListOf()
    )

}
