/*
 * Defines the recaptcha screen's events; the single event carries an action string.
 */
package io.mbc.presentation.ui.recaptcha

import io.mbc.presentation.ui.base.events.BaseEvent

public sealed interface RecaptchaEvent : BaseEvent {
  public data class DataEvent(
    public val action: String,
  ) : RecaptchaEvent

}
