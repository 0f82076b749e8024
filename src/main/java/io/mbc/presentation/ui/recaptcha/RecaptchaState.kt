/*
 * Holds the recaptcha page content and the JavaScript bridge name; both start empty.
 */
package io.mbc.presentation.ui.recaptcha

import io.mbc.presentation.ui.base.states.BaseState

public data class RecaptchaState(
  public val url: String = "",
  public val jsObjectName: String = "",
) : BaseState()
