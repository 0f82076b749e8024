package io.mbc.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import io.mbc.presentation.ui.recaptcha.RecaptchaJavascriptListener
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps a user takes on SingleActivity's screens, for the job tests that go through them. */

/** Waits up to [timeoutMs] until a node matching [matcher] is on screen. */
internal fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeoutMs: Long = 30_000) =
    waitUntil(timeoutMs) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

/** Waits for the first clickable node matching [matcher] and clicks it. */
internal fun ComposeTestRule.click(matcher: SemanticsMatcher, timeoutMs: Long = 30_000) {
    val clickable = matcher and hasClickAction()
    waitFor(clickable, timeoutMs)
    onAllNodes(clickable)[0].performSemanticsAction(SemanticsActions.OnClick)
}

/** Waits up to [timeoutMs] until no node matching [matcher] is on screen (a sheet closed, say). */
internal fun ComposeTestRule.waitGone(matcher: SemanticsMatcher, timeoutMs: Long = 30_000) =
    waitUntil(timeoutMs) { onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

/**
 * Clicks the back (or menu) icon of the top bar titled [title]: the clickable node with no text
 * before the title, on its line. It waits for a single such title, as the screen that a
 * transition takes away may bear the same one.
 */
internal fun ComposeTestRule.clickBack(title: String, timeoutMs: Long = 30_000) {
    val titles = hasText(title) and !hasClickAction()
    waitUntil(timeoutMs) { onAllNodes(titles).fetchSemanticsNodes().size == 1 }
    val bar = onNode(titles).fetchSemanticsNode().boundsInRoot
    val icon = SemanticsMatcher("the icon before \"$title\"") {
        val box = it.boundsInRoot
        box.left >= 0f && box.right <= bar.left && box.top < bar.bottom && box.bottom > bar.top
    }
    click(icon and !hasText("", substring = true), timeoutMs)
}

/** The WebView that the screen on top (an open dialog, such as reCAPTCHA's, or else the activity) shows, if any. */
internal fun <A : Activity> ActivityScenario<A>.webView(): WebView? {
    var view: WebView? = null
    onActivity { view = (ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing }?.window ?: it.window).decorView.webView() }
    return view
}

/** The WebView in this view's tree that is drawn last (on top), if any. */
internal fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group ->
    (group.childCount - 1 downTo 0).firstNotNullOfOrNull { group.getChildAt(it).webView() }
}

/**
 * Passes reCAPTCHA: waits for its page (in a dialog) and hands [token] to the page's bridge, as the
 * page's script does once it loads (the host runs no script). The dialog's web view is attached
 * once its window is laid out, as the looper's clock moves on.
 */
internal fun <A : Activity> ComposeTestRule.passRecaptcha(scenario: ActivityScenario<A>, token: String = RECAPTCHA) {
    waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); scenario.webView() != null }
    (shadowOf(scenario.webView()).getJavascriptInterface("RecaptchaJavascriptListener") as RecaptchaJavascriptListener).onVerified(token)
}
