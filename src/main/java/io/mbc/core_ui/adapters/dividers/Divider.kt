/*
 * Draws the theme's list-divider drawable as a horizontal line under RecyclerView items, and
 * reserves that much space below them through item offsets. The drawable and its height are read
 * once when the object is built, tinted if a colour is given, and reused on every draw pass. The
 * offsets open a gap, and the line is drawn over the content into it.
 */
package io.mbc.core_ui.adapters.dividers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.mbc.core_ui.R

class Divider constructor(
    context: Context,
    color: Int? = null,
    private val drawLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Uses the fragment's context, so the fragment must be attached when this constructor runs.
     */
    constructor(
        fragment: Fragment,
        color: Int? = null,
        drawLastDivider: Boolean = false
    ) : this(fragment.requireContext(), color, drawLastDivider)

    private val mDivider: Drawable?
    private val height: Int

    init {
        val array = context.obtainStyledAttributes(ATTRS)

        mDivider = array.getDrawable(0)
        // If the height attribute is missing this yields 0, so no space is reserved; the dimension
        // is truncated to whole pixels.
        height = array.getDimension(1, 0f).toInt()
        array.recycle()
        mDivider?.let {
            color?.let { DrawableCompat.setTint(mDivider, it) }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        draw(c, parent)
    }

    private fun draw(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Counts attached child views, not adapter items; without drawLastDivider the last visible
        // child gets no line, while offsets are reserved regardless of this flag.
        val childCount = if (drawLastDivider) parent.childCount else parent.childCount - 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // For example, a child with bottom 200 and bottomMargin 8, with a height of 2, gets a
            // line from y 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + height
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(c)
        }
    }

    @Suppress("DEPRECATION")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val isDraw = itemPosition != parent.adapter!!.itemCount - 1
        if (parent.adapter != null && isDraw) {
            outRect.set(0, 0, 0, height)
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider, R.attr.listDividerHeight)
    }
}
