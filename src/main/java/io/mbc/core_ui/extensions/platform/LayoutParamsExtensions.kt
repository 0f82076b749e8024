/*
 * Set the top or bottom margin, in pixels, on LinearLayout layout params.
 */
package io.mbc.core_ui.extensions.platform

import android.widget.LinearLayout

fun LinearLayout.LayoutParams.setMarginTop(margin: Int) {
    topMargin = margin
}

fun LinearLayout.LayoutParams.setMarginBottom(margin: Int) {
    bottomMargin = margin
}
