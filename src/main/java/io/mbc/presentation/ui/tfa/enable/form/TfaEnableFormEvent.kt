/*
 * Events the TFA enable form view model handles: loading the secret, plus three button clicks
 * dispatched in onHandle.
 */
package io.mbc.presentation.ui.tfa.enable.form

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface TfaEnableFormEvent : BaseEvent {

    data object Secret : TfaEnableFormEvent

    data object CopyClicked : TfaEnableFormEvent

    data object ContinueClicked : TfaEnableFormEvent

    data object BackClicked : TfaEnableFormEvent
}
