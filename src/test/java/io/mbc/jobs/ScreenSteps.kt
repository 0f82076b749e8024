package io.mbc.jobs

import android.app.Activity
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

/** The WebView that [this] view shows on top, if any (a dialog's decor view, say). */
internal fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { group ->
    (group.childCount - 1 downTo 0).firstNotNullOfOrNull { group.getChildAt(it).webView() }
}

/** The WebView that the screen on top shows, if any. */
internal fun <A : Activity> ActivityScenario<A>.webView(): WebView? {
    var view: WebView? = null
    onActivity { view = it.window.decorView.webView() }
    return view
}
