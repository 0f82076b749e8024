/*
 * User actions on the TFA code screen: each text change carries the whole current text, plus
 * confirm and back taps.
 */
package io.mbc.presentation.ui.tfa.enable.code

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface TfaEnableCodeEvent : BaseEvent {
    data class CodeTextChanged(val text: String) : TfaEnableCodeEvent
    data object ConfirmClicked : TfaEnableCodeEvent
    data object BackClicked : TfaEnableCodeEvent
}
