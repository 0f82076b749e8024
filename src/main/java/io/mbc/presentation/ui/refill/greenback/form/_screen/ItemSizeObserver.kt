/*
 * Watches a measured item size and, once it settles, scrolls the list so the item at the given
 * index is not cut off at the bottom.
 */
package io.mbc.presentation.ui.refill.greenback.form._screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntSize

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ItemSizeObserver(
  private val sizeState: MutableState<IntSize>,
  private val lazyListState: LazyListState,
  private val index: Int,
) {

  /**
   * Collecting a snapshotFlow does not finish on its own, so this runs until its coroutine is
   * cancelled.
   */
  suspend fun observe() {
    snapshotFlow { sizeState.value }
      .distinctUntilChanged()
      .debounce(50L)
      .collect(ScrollToItemIfClipped(lazyListState, index))
  }
}
