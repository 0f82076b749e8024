/*
 * Sets a TextView's text color from a color resource id, resolved through getCompatColor.
 */
package io.mbc.core_ui.extensions.platform.views

import android.widget.TextView
import androidx.annotation.ColorRes
import io.mbc.core_ui.extensions.platform.getCompatColor

fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    setTextColor(context.getCompatColor(colorId))
}
