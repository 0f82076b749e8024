/*
 * A button-like view that switches between a copy look and a copied look through setSelected. The
 * copy look hides the icon and shows the copy label in white on a filled light-blue rounded shape.
 * The copied look shows the icon and the copied label in green on a transparent rounded shape with
 * a green stroke. Both labels come from XML attributes, with string-resource fallbacks. A new
 * MaterialShapeDrawable is built on every state change, from one shared shape model.
 */
package com.brarono.mostbetcash.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.brarono.mostbetcash.R
import databinding.ViewCopyButtonBinding

class CopyButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = LayoutInflater.from(context)
        .inflate(R.layout.view_copy_button, this)
        .let {
            val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.ivIcon)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.ivIcon))
            val tvText = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.tvText)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tvText))
            ViewCopyButtonBinding(this, ivIcon, tvText)
        }

    /**
     * Shared by every background this view creates, with all corners rounded by the corners_16
     * dimension.
     */
    private val shapeModel = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.corners_16))
        .build()

    private val copyText: String

    private val copiedText: String

    /**
     * These colours resolve on first use, which already happens during init through
     * applyUnselectedState.
     */
    private val copyTextColor: Int by lazy { context.getColor(R.color.color_white) }
    private val copyBackgroundColor: Int by lazy { context.getColor(R.color.color_light_blue) }
    private val copiedColor: Int by lazy { context.getColor(R.color.color_green_light) }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CopyButtonView)
        // Attribute index 1 holds the copy label and index 0 the copied label; each falls back to
        // its string resource when unset.
        copyText = attributes.getString(1) ?: context.getString(R.string.action_copy)
        copiedText = attributes.getString(0) ?: context.getString(R.string.copied)
        attributes.recycle()

        // Resolves the theme's selectable item background so the whole view shows touch feedback
        // as its foreground.
        val selectableItemBackground = TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
        }
        val foregroundDrawable = ContextCompat.getDrawable(
            context, selectableItemBackground.resourceId
        )

        foreground = foregroundDrawable

        // Clipping to the outline keeps the children and the foreground ripple inside the rounded
        // background shape.
        clipToOutline = true

        // Init always ends in the copy look, with the icon hidden and the filled background.
        applyUnselectedState()
    }

    override fun setSelected(isSelected: Boolean) {
        gg.a_2.a.a("@@@ $isSelected")
        if (isSelected) {
            binding.ivIcon.visibility = VISIBLE
            binding.tvText.text = copiedText
            binding.tvText.setTextColor(copiedColor)
            background = createBackground(isSelected = true)
        } else {
            applyUnselectedState()
        }

        // The layout request is posted so it runs after the label and icon visibility have
        // changed, letting the size adapt to the new text.
        post { requestLayout() }

        // The superclass is updated last, after the look has been switched for the new state.
        super.setSelected(isSelected)
    }

    private fun createBackground(isSelected: Boolean): Drawable {
        return MaterialShapeDrawable(shapeModel).apply {
            if (isSelected) {
                setStrokeColor(ColorStateList.valueOf(copiedColor))
                setStrokeWidth(resources.getDimension(R.dimen.divider_thickness))
            }

            // The selected state uses a transparent fill, so only the green stroke outlines the
            // shape.
            val backgroundColor = if (isSelected) Color.TRANSPARENT else copyBackgroundColor
            setFillColor(ColorStateList.valueOf(backgroundColor))
        }
    }

    private fun applyUnselectedState() {
        binding.ivIcon.visibility = GONE
        binding.tvText.text = copyText
        binding.tvText.setTextColor(copyTextColor)
        background = createBackground(isSelected = false)
    }
}
