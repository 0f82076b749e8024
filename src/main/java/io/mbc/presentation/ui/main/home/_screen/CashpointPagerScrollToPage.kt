/*
 * Suspends while the pager animates a scroll to the given page.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollCashpointPagerToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
