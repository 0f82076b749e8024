/*
 * Returns the item at index, or null when index is at or beyond itemCount.
 */
package io.mbc.core_ui.compose.paging

import androidx.paging.compose.LazyPagingItems

fun <M : Any> LazyPagingItems<M>.getOrNull(index: Int): M? {

    return if (index <= itemCount - 1) this[index] else null
}
