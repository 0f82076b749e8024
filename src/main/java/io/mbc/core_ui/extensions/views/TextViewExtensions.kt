/*
 * Sets or clears compound drawables on a TextView, loading images by resource id through
 * getCompatDrawable.
 */
package io.mbc.core_ui.extensions.views

import android.widget.TextView
import androidx.annotation.DrawableRes
import io.mbc.core_ui.extensions.platform.getCompatDrawable

/**
 * The Result only captures exceptions thrown before post returns. Code inside the posted block
 * runs later, outside runCatching.
 */
fun TextView.setDrawableStart(@DrawableRes drawableId: Int, size: Float): Result<Unit> = runCatching {
    context.getCompatDrawable(drawableId)?.let { drawable ->
        post {
            val center = height / 2
            drawable.bounds.set(
                0, (center - size / 2).toInt(),
                size.toInt(), (center + size / 2).toInt()
            )
            setCompoundDrawables(drawable, null, null, null)
        }
    }
}

fun TextView.setDrawableEnd(@DrawableRes drawableId: Int) {
    // This is the relative variant, so "end" follows layout direction, unlike the absolute setters
    // used for start and top.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getCompatDrawable(drawableId), null)
}

fun TextView.setDrawableTop(@DrawableRes drawableId: Int) = runCatching {
    setCompoundDrawablesWithIntrinsicBounds(null, context.getCompatDrawable(drawableId), null, null)
}

fun TextView.removeDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}
