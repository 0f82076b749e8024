/*
 * The emitted float is never read, and each emission only triggers a comparison of the two pagers'
 * current page and offset.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.flow.FlowCollector

// Keeps the bottom pager at the same page and offset as the main pager.
internal class PagerOffsetSyncCollector(
    private val pagerState: PagerState,
    private val bottomPagerState: PagerState,
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        // The early return skips issuing a scroll when both pagers already match exactly.
        if (pagerState.currentPage == bottomPagerState.currentPage &&
            pagerState.currentPageOffsetFraction == bottomPagerState.currentPageOffsetFraction) {
            return
        }
        bottomPagerState.scrollToPage(
            page = pagerState.currentPage,
            pageOffsetFraction = pagerState.currentPageOffsetFraction
        )
    }
}
