/*
 * Drives page-by-page loading for a RecyclerView. start requests page 1 at once, then installs a
 * scroll listener that estimates from the last visible position how many pages are on screen. It
 * asks for the next page when the user scrolls down past the current one. stop removes the
 * listener and clears the state, and a later start begins again from page 1. Instances come only
 * from Builder, which rejects a missing layout manager, a missing RecyclerView or a page size
 * below 1.
 */
package io.mbc.presentation.managers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingManager private constructor(
    private val linearLayoutManager: LinearLayoutManager,
    private val recyclerView: RecyclerView,
    private val pageSize: Int
) {

    /**
     * Last page number handed to the action. start resets it to 1 and stop sets it to 0.
     */
    private var currentPage = 1
    private var isStarted = false
    private var onScrollChangeListener: View.OnScrollChangeListener? = null

    fun start(action: (Int) -> Unit) {
        currentPage = 1
        isStarted = true
        action(currentPage)

        onScrollChangeListener =
            View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                val visibleItemCount = linearLayoutManager.findLastVisibleItemPosition() + 1
                // With pageSize 20 and the last visible position 19, visibleItemCount is 20 and
                // pagesCount is 2, so page 2 is requested. At position 39 it becomes 3.
                val pagesCount = (visibleItemCount / pageSize) + 1

                // Upward scrolls and positions that do not reach a new page are ignored. Each page
                // number is therefore requested at most once per start, in increasing order.
                if (scrollY > oldScrollY && pagesCount > currentPage) {
                    currentPage = pagesCount
                    action(currentPage)
                }
            }

        // This replaces any listener set earlier, so calling start again does not stack listeners.
        recyclerView.setOnScrollChangeListener(onScrollChangeListener)
    }

    fun stop() {
        isStarted = false
        currentPage = 0
        recyclerView.setOnScrollChangeListener(null)
    }

    fun isStarted(): Boolean {
        return isStarted
    }

    class Builder {
        private var linearLayoutManager: LinearLayoutManager? = null
        private var recyclerView: RecyclerView? = null
        /**
         * -1 makes build fail unless setPageSize is called with a positive value.
         */
        private var pageSize: Int = -1

        fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager): Builder {
            this.linearLayoutManager = linearLayoutManager
            return this
        }

        fun setRecyclerView(recyclerView: RecyclerView): Builder {
            this.recyclerView = recyclerView
            return this
        }

        fun setPageSize(pageSize: Int): Builder {
            this.pageSize = pageSize
            return this
        }

        fun build(): PagingManager {
            linearLayoutManager ?: throw IllegalArgumentException(
                "you should set LinearLayoutManager"
            )

            recyclerView ?: throw IllegalArgumentException(
                "you should set RecyclerView"
            )

            if (pageSize <= 0) {
                throw IllegalArgumentException(
                    "pageSize must be more then 0"
                )
            }
            // Both values are non-null here because the checks above throw otherwise.
            return PagingManager(
                linearLayoutManager!!,
                recyclerView!!,
                pageSize
            )
        }
    }
}
