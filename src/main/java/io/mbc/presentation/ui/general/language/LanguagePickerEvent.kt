/*
 * Lists the inputs the picker view model reacts to: user actions, the preselected language id, and
 * an internal Submit that refilters the list.
 */
package io.mbc.presentation.ui.general.language

import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface LanguagePickerEvent : BaseEvent {
    data object Submit : LanguagePickerEvent
    data class SearchTextChanged(val text: String) : LanguagePickerEvent
    data class LanguageSelected(val languageData: LanguageData) : LanguagePickerEvent
    data object ApplyClicked : LanguagePickerEvent
    data class Data(
        val selectedLanguageId: Long
    ) : LanguagePickerEvent
}
