package io.mbc.presentation.ui.recaptcha

import io.mbc.presentation.ui.base.effects.BaseEffect

public sealed interface RecaptchaEffect : BaseEffect {
  /**
   * Carries the token the page handed to the JavaScript bridge, or the stored one.
   */
  public data class Verified(
    public val token: String,
  ) : RecaptchaEffect
}
