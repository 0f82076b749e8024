/*
 * Tints an ImageView's drawable with one solid color, using SRC_IN by default so the color fills
 * the drawable's shape.
 */
package io.mbc.core_ui.extensions.platform.views

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat

fun ImageView.setTint(color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    imageTintMode = mode
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}
