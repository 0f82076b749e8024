/*
 * Screen-independent effects: visibility flags for loading and missing connection, a
 * slow-connection notice carrying the related event, a text message, an error mode, and the
 * language data or translation list to apply.
 */
package io.mbc.presentation.ui.base.effects

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.general.error.ErrorMode

interface GeneralEffect {
    data class Loading(val isVisible: Boolean) : GeneralEffect
    data class ConnectionAbsent(val isVisible: Boolean) : GeneralEffect
    data class ConnectionSlow(val event: BaseEvent) : GeneralEffect
    data class Message(val text: String) : GeneralEffect
    data class Error(val mode: ErrorMode) : GeneralEffect
    data class Language(val languageData: LanguageData) : GeneralEffect
    data class Translations(val translationList: List<TranslationData>) : GeneralEffect
}
