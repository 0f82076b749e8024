/*
 * One-off effects for the tfa screen, each subtype carrying a single payload value.
 */
package io.mbc.presentation.ui.auth.tfa

import io.mbc.domain.enums.auth.AuthResultState
import io.mbc.presentation.ui.base.effects.BaseEffect

interface TfaEffect : BaseEffect {
	data class Support(val url: String) : TfaEffect
	data class Telegram(val username: String) : TfaEffect
	/**
	 * Wraps the domain AuthResultState for the view to act on.
	 */
	data class AuthorizationResult(val authResultState: AuthResultState) : TfaEffect
}
