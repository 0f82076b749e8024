package io.mbc.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performSemanticsAction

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

/** Clicks the back arrow of the top bar titled [title] (the arrow has no text of its own). */
internal fun ComposeTestRule.clickBack(title: String, timeoutMs: Long = 30_000) =
    click(!hasText(title) and hasAnySibling(hasText(title)), timeoutMs)
