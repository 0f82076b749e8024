/*
 * Immutable screen state holding the entered code, an optional error and localized strings; every
 * field has a default, so TfaState() builds a blank state.
 */
package io.mbc.presentation.ui.auth.tfa

import io.mbc.presentation.ui.base.states.BaseState

data class TfaState(
	val languageCode: String = "",
	val localization: Localization = Localization(),

	val code: String = "",
	val errorType: ErrorType? = null
) : BaseState() {

	data class Localization(
		val title: String = "",
		val subtitle: String = "",
		val back: String = "",
		val contactUs: String = "",
		val errorWrongCode: String = "",
		val errorLimits: String = ""
	)

	/**
	 * Each constant has a matching Localization message field.
	 */
	enum class ErrorType {
		WRONG_CODE, LIMITS
	}
}
