/*
 * Shows a full-size WebView inside Compose that opens the given payment url. The page outcome
 * reaches the three callbacks through RefillGreenbackWebViewClient. The factory builds the WebView
 * once and attaches the client with the callbacks captured at that point.
 */
package io.mbc.presentation.ui.refill.greenback.webview

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun RefillGreenbackWebViewScreen(
  url: String,
  onBack: () -> Unit,
  onFailed: () -> Unit,
  onSuccess: () -> Unit,
) {
  // Inset padding keeps the page clear of the status bar and the navigation bar.
  val modifier = Modifier
    .fillMaxSize()
    .statusBarsPadding()
    .navigationBarsPadding()

  // The update block runs after the factory and again on recomposition, and each time it calls
  // loadUrl with the current url.
  AndroidView(
    factory = { context ->
      WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
        settings.apply {
          javaScriptEnabled = true
          // Together with the wide viewport setting, this lets the page use its own viewport width
          // and start zoomed out to fit the screen.
          loadWithOverviewMode = true
          useWideViewPort = true
        }
        webViewClient = RefillGreenbackWebViewClient(
          onSuccess = onSuccess,
          onFailed = onFailed,
          onBack = onBack,
        )
      }
    },
    update = { view ->
      view.loadUrl(url)
    },
    modifier = modifier,
  )
}
