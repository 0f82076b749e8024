/*
 * Shows a reCAPTCHA page in a WebView and reports the resulting token to the caller.
 * RecaptchaScreen posts the action to RecaptchaViewModel once, then renders whatever page string
 * the view model puts in its state. A token can reach onVerified by two routes: a Verified effect
 * from the view model, or the page's JavaScript calling the bridge object registered in
 * AndroidWebViewWrapUrl. The WebView is created once, and it reloads only when the page string in
 * state changes.
 */
package io.mbc.presentation.ui.recaptcha.screen

import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.mbc.core_ui.extensions.dagger.daggerViewModel
import io.mbc.presentation.compose.extensions.rememberOnPostEvent
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.recaptcha.RecaptchaEffect
import io.mbc.presentation.ui.recaptcha.RecaptchaEvent
import io.mbc.presentation.ui.recaptcha.RecaptchaJavascriptListener
import io.mbc.presentation.ui.recaptcha.RecaptchaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun RecaptchaScreen(
    viewModel: RecaptchaViewModel = daggerViewModel { Dagger.app.provide().recaptchaViewModel },
    action: String,
    onVerified: (String) -> Unit
) {
    // Each emission of stateFlow recomposes the screen. That passes a new url or jsObjectName down
    // to the WebView wrapper.
    val state by viewModel.stateFlow.collectAsState()
    val onPostEvent = viewModel.rememberOnPostEvent()

    // Because the key is Unit, this runs once each time the screen enters composition. A later
    // change to action is not posted again.
    LaunchedEffect(Unit) {
        onPostEvent(RecaptchaEvent.DataEvent(action))
    }

    // Collects effects for as long as the screen stays composed. Each Verified effect hands its
    // token straight to onVerified.
    LaunchedEffect(Unit) {
        viewModel.effectsFlow.collect { effect ->
            when (effect) {
                is RecaptchaEffect.Verified -> onVerified(effect.token)
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Until the view model supplies a non-empty page string, the centered box stays empty
            // and no WebView is created.
            if (state.url.isNotEmpty()) {
                AndroidWebViewWrapUrl(
                    url = state.url,
                    jsObjectName = state.jsObjectName,
                    onVerified = onVerified
                )
            }
        }
    }
}

@Composable
private fun AndroidWebViewWrapUrl(url: String, jsObjectName: String, onVerified: (String) -> Unit) {
    // This scope is cancelled when the composable leaves composition. Its Dispatchers.Main context
    // means tokens from the JavaScript bridge, which arrives off the main thread, are delivered to
    // onVerified on the main thread.
    with(rememberCoroutineScope { Dispatchers.Main }) {
        val modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 132.dp)
            .background(Color.Transparent, RoundedCornerShape(1.dp))

        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Remote WebView debugging is switched on only when the app's manifest marks
                    // it debuggable.
                    WebView.setWebContentsDebuggingEnabled(
                        (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    )
                    setInitialScale(100)
                    // The bridge is registered under the name taken from state, so the page script
                    // must call an object with that exact name.
                    addJavascriptInterface(RecaptchaJavascriptListener { token ->
                        launch { onVerified(token) }
                    }, jsObjectName)

                    settings.apply {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        setSupportZoom(false)
                        displayZoomControls = false
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        loadWithOverviewMode = false
                        allowUniversalAccessFromFileURLs = false
                    }

                    // Hide webview scroll bars
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false
                    setBackgroundColor(Color.Transparent.toArgb())
                    // The tag records which page string is loaded, so the update block can tell
                    // whether a reload is needed.
                    tag = url
                    loadDataWithBaseURL("http://localhost", url, "text/html", "UTF-8", null)
                }
            },
            modifier = modifier,
            update = { webView ->
                // Avoiding reload the page from another state changes in parent views.
                if (webView.tag != url) {
                    // The update block runs on every recomposition. Reloading happens only when
                    // the string differs from the tag; for example, an unchanged url with a new
                    // jsObjectName does not reload the page.
                    webView.tag = url
                    webView.loadDataWithBaseURL(
                        /* baseUrl = */ "http://localhost",
                        /* data = */ url,
                        /* mimeType = */ "text/html",
                        /* encoding = */ "UTF-8",
                        /* historyUrl = */ null
                    )
                }
            }
        )
    }
}
