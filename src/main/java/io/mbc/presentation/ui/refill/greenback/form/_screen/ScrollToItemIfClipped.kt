/*
 * Scrolls a lazy list just far enough to show the bottom edge of one item. It serves as a size
 * collector, and the size value itself is not used.
 */
package io.mbc.presentation.ui.refill.greenback.form._screen

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.IntSize

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToItemIfClipped(
  private val lazyListState: LazyListState,
  private val index: Int,
): FlowCollector<IntSize> {

  override suspend fun emit(value: IntSize) {
    // If the item is not laid out in the viewport, nothing happens.
    val item = lazyListState.layoutInfo.visibleItemsInfo.find { info -> info.index == index }
      ?: return
    val viewportEnd = lazyListState.layoutInfo.viewportEndOffset
    // Example: an item at offset 900 with size 300 and a viewport end of 1000 gives an overflow of
    // 200, so the list scrolls down by 200 pixels.
    val overflow = item.offset + item.size - viewportEnd
    if (overflow > 0) {
      lazyListState.animateScrollBy(overflow.toFloat())
    }
  }
}
