/*
 * Animates a pager to a preset page when invoked; the index must be non-null by then.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.pager.PagerState

internal class ScrollToPageLambda(
    private val pagerState: PagerState,
    private val pagerScrollToIndex: Int?,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(pagerScrollToIndex!!)
    }
}
