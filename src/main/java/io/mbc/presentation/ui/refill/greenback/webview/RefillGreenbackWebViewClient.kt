/*
 * Handles every navigation in the payment WebView. The success, error or cancel, and base redirect
 * targets become callbacks and are not loaded. Any other URL is loaded again into the same view.
 */
package io.mbc.presentation.ui.refill.greenback.webview

import android.webkit.WebView
import android.webkit.WebViewClient

// Redirect targets that report the outcome of the payment page.
private const val BASE_URL = "https://payments.example/ru/?status=base"
private const val CANCEL_URL = "https://payments.example/ru/?status=cancel"
private const val ERROR_URL = "https://payments.example/ru/?status=error"
private const val SUCCESS_URL = "https://payments.example/ru/?status=success"

class RefillGreenbackWebViewClient(
  private val onSuccess: () -> Unit,
  private val onFailed: () -> Unit,
  private val onBack: () -> Unit,
): WebViewClient() {

  /**
   * Every path returns true, so the WebView treats each navigation as handled. Other URLs load
   * only through the explicit loadUrl call.
   */
  @Deprecated("Deprecated in Java")
  override fun shouldOverrideUrlLoading(
    view: WebView,
    url: String,
  ): Boolean {
    try {
      // Trimming lets a URL with surrounding whitespace still match. The comparison is otherwise
      // exact, so a URL with extra query parameters goes to else.
      when (url.trim()) {
        SUCCESS_URL -> {
          onSuccess()
          return true
        }

        ERROR_URL, CANCEL_URL -> {
          onFailed()
          return true
        }

        BASE_URL -> {
          onBack()
          return true
        }

        else -> {
          view.loadUrl(url)
        }
      }
    } catch (e: Exception) {
    }
    return true
  }
}
