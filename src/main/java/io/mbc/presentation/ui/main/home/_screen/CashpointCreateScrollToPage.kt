/*
 * Animates the pager to the given page, suspending until the animation ends.
 */
package io.mbc.presentation.ui.main.home._screen

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollCashpointCreateToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
