/*
 * Depth-first search of a view tree that returns the first CheckableImageButton found, or null if
 * there is none.
 */
package io.mbc.core_ui.extensions.views

import android.view.ViewGroup
import com.google.android.material.internal.CheckableImageButton

fun ViewGroup.getPasswordToggleView(): CheckableImageButton? {
    for (i in 0 until childCount) {
        val c = getChildAt(i)
        if (c is ViewGroup) {
            // A nested group that yields nothing lets the loop continue with the next sibling.
            c.getPasswordToggleView()?.let {
                return it
            }
        } else if (c is CheckableImageButton) {
            return c
        }
    }
    return null
}
