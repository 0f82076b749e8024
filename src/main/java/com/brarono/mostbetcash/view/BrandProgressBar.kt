/*
 * A progress indicator that inflates its layout into itself and binds the star image and the cover
 * view by id. The cover is shown only when the styled attribute asks for a background. Each time
 * the view is made visible, the star is reset to zero scale and grown back to full size over 500
 * ms.
 */
package com.brarono.mostbetcash.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.brarono.mostbetcash.R
import databinding.BrandProgressBarBinding

class BrandProgressBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: BrandProgressBarBinding = LayoutInflater.from(context)
        .inflate(R.layout.view_progress_bar, this)
        .let {
            // A missing id fails at construction with the resource name in the message, instead of
            // causing a null access later.
            val ivStar = ViewBindings.findChildViewById<ImageView>(this, R.id.ivStar)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivStar))
            val vCover = ViewBindings.findChildViewById<View>(this, R.id.vCover)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.vCover))
            BrandProgressBarBinding(this, ivStar, vCover)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BrandProgressBar)
            .apply {
                // Index 0 is the first attribute of the BrandProgressBar styleable; when it is
                // unset, the default is no cover.
                val withBackground = getBoolean(0, false)
                // The value has already been read, so the TypedArray can be returned before the
                // cover visibility is applied.
                recycle()

                binding.vCover.visibility = if (withBackground) VISIBLE else GONE
            }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            binding.ivStar.apply {
                // Starting from scale 0 means every switch to VISIBLE replays the grow-in
                // animation, even if the view was already visible.
                scaleX = 0f
                scaleY = 0f

                animate()
                    .setInterpolator(z0.b_2())
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(500)
                    .start()
            }
        }
    }
}
