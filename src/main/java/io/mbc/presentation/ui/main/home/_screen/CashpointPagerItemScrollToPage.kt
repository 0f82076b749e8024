/*
 * Animates the pager to the given page with zero offset, so that page lands fully aligned.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollCashpointPagerItemToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page, pageOffsetFraction = 0f)
}
