/*
 * User actions the tfa screen reports: back, contact us, and edits to the code text.
 */
package io.mbc.presentation.ui.auth.tfa

import io.mbc.presentation.ui.base.events.BaseEvent

interface TfaEvent : BaseEvent {
	data object BackClicked : TfaEvent
	data object ContactUsClicked : TfaEvent
	data class CodeTextChanged(val text: String) : TfaEvent
}
