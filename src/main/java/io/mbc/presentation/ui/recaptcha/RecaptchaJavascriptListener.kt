/*
 * Lets WebView JavaScript call onVerified, passing the token to the constructor's callback.
 */
package io.mbc.presentation.ui.recaptcha

import android.webkit.JavascriptInterface

public class RecaptchaJavascriptListener(
  private val actionOnVerified: (String) -> Unit,
) {
  @JavascriptInterface
  public fun onVerified(token: String) {
    actionOnVerified(token)
  }
}
