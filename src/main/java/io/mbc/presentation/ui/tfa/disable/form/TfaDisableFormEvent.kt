/*
 * Lists the user actions the disable form reports; only the two text changes carry data, which is
 * the new string.
 */
package io.mbc.presentation.ui.tfa.disable.form

import io.mbc.presentation.ui.base.events.BaseEvent

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed interface TfaDisableFormEvent : BaseEvent {
    data class PasswordTextChanged(val text: String) : TfaDisableFormEvent
    data class CodeTextChanged(val text: String) : TfaDisableFormEvent
    data object PasswordVisibleChanged : TfaDisableFormEvent
    data object PasswordClearClicked : TfaDisableFormEvent
    data object CancelClicked : TfaDisableFormEvent
    data object ConfirmClicked : TfaDisableFormEvent
}
