/*
 * Converts between dp and pixels by display density and truncates to Int. getDpValueSafe divides a
 * dimension resource by density, so 48px at 2.0 gives 24, and returns 0 if the resource is
 * missing.
 */
package io.mbc.core.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes

val Float.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Context.getDpValueSafe(@DimenRes dimenRes: Int): Int {
    return try {
        val px = resources.getDimension(dimenRes)
        val scaleFactor = resources.displayMetrics.density
        px.div(scaleFactor).toInt()
    } catch (e: Resources.NotFoundException) {
        0
    }
}
