/*
 * View helpers for grouping views, hiding the soft keyboard and tinting backgrounds.
 */
package io.mbc.core_ui.extensions.platform.views

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import io.mbc.core.utils.log
import io.mbc.core_ui.extensions.platform.getCompatColor
import io.mbc.core_ui.extensions.platform.getInputMethodManager
import io.mbc.core_ui.utils.views.ViewMediator

fun View.and(vararg views: View?): ViewMediator {
    // The receiver always comes first, followed by the non-null arguments in their given order.
    val toList = arrayListOf<View>(this)
    toList.addAll(views.filterNotNull())
    return ViewMediator(toList)
}

fun View.hideKeyboard() {
    try {
        context.getInputMethodManager()
            .hideSoftInputFromWindow(windowToken, 0)
    } catch (e: Exception) {
        // Any failure here is logged rather than thrown.
        log(e)
    }
}

fun View.setBackgroundTintRes(@ColorRes color: Int) {
    // Without a background there is nothing to tint, so the color lookup is skipped.
    if (background != null) {
        context.getCompatColor(color).run { setBackgroundTint(this) }
    }
}

fun View.setBackgroundTint(@ColorInt color: Int) {
    // mutate keeps the tint from spreading to other views that share the same drawable state.
    background?.mutate()?.let { DrawableCompat.setTint(it, color) }
}
