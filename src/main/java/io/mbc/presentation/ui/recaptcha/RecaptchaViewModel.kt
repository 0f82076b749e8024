/*
 * Handles the recaptcha screen's data event. If the interactor already has a token, it emits a
 * Verified effect at once. Otherwise it loads a bundled HTML template and fills in the bridge
 * name, the action and the interactor's URL. It then publishes the page through state for the view
 * to render with the named JavaScript object.
 */
package io.mbc.presentation.ui.recaptcha

import android.content.Context

import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

public class RecaptchaViewModel @Inject constructor(
  private val appContext: Context,
  private val interactor: RecaptchaInteractor,
) : BaseComposeViewModel<RecaptchaState, RecaptchaEffect, RecaptchaEvent>(
  RecaptchaState(),
  interactor,
  Translations.None,
) {
  override fun onHandle(event: RecaptchaEvent) {
    when (event) {
      is RecaptchaEvent.DataEvent -> setData(event = event)
    }
  }

  private fun setData(event: RecaptchaEvent.DataEvent) {
    // The early return skips loading the page when a token is already cached.
    interactor.recaptchaToken?.let { token -> send(effect = RecaptchaEffect.Verified(token = token)); return }

    val recaptchaUrl = interactor.recaptchaUrl
    val html = appContext.assets.open(HTML_PAGE).bufferedReader().use { it.readText() }
    // Fill the placeholders of the bundled page template
    val page = html.replace(JS_OBJECT_NAME_TAG, JS_CHANNEL)
      .replace(ACTION_TAG, event.action)
      .replace(URL_TAG, recaptchaUrl)

    setState { copy(url = page, jsObjectName = JS_CHANNEL) }
  }

  public companion object {
    private const val HTML_PAGE = "recaptcha.html"
    private const val JS_CHANNEL = "RecaptchaJavascriptListener"
    private const val JS_OBJECT_NAME_TAG = "JS_OBJECT_NAME"
    private const val ACTION_TAG = "ACTION"
    private const val URL_TAG = "URL"
  }
}
