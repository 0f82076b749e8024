/*
 * Lists every input the profile screen's handler receives: user actions such as phone edits,
 * toggles, copy and logout clicks, and signals to load data or react to screen visibility and
 * resume. Events that need a value carry it as a field or carry a focus-clearing callback. The
 * rest are data objects with no payload.
 */
package io.mbc.presentation.ui.profile.form

import io.mbc.presentation.ui.base.events.BaseEvent

sealed interface ProfileEvent : BaseEvent {
    /**
     * The callback lets the handler clear input focus once it has handled the phone action.
     */
    data class PhoneChange(
        val onClearFocus: () -> Unit,
    ) : ProfileEvent

    data class PhoneTextChanged(
        val phone: String,
    ) : ProfileEvent

    data class PhoneFocusChanged(
        val isFocused: Boolean,
    ) : ProfileEvent

    data class PhoneSaveClicked(
        val onClearFocus: () -> Unit,
    ) : ProfileEvent

    data class SmsNotificationChanged(
        val isEnabled: Boolean,
    ) : ProfileEvent

    /**
     * True when the screen becomes hidden, and false when it is shown again.
     */
    data class ScreenHiddenChanged(
        val isHidden: Boolean,
    ) : ProfileEvent

    data class TfaCheckChanged(
        val isChecked: Boolean,
    ) : ProfileEvent

    data object ProfileData : ProfileEvent

    data object PhoneData : ProfileEvent

    data object FranchiseeId : ProfileEvent

    data object Badge : ProfileEvent

    data object MenuClicked : ProfileEvent

    data object LogoutClicked : ProfileEvent

    data object Logout : ProfileEvent

    data object GoogleDisconnectClicked : ProfileEvent

    data object GoogleDisconnected : ProfileEvent

    data object FranchiseeIdCopyClicked : ProfileEvent

    data object ScreenResume : ProfileEvent
}
