/*
 * Closed set of general UI events built on BaseEvent, so a when over GeneralEvent can cover every
 * case without an else branch.
 */
package io.mbc.presentation.ui.base.events

import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.general.error.ErrorMode

sealed interface GeneralEvent : BaseEvent {
    data class Error(val mode: ErrorMode) : GeneralEvent
    data class Message(val text: String) : GeneralEvent
    /**
     * Data objects carry no payload, so equality depends only on the type.
     */
    data object NetworkEvent : GeneralEvent
    data object LanguageEvent : GeneralEvent
    data class TranslationsEvent(val section: Translations.Section) : GeneralEvent
}
