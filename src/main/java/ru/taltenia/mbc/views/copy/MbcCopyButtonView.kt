/*
 * A copy button that fills in BaseCopyButtonView's hooks: layout id, text color resource ids and a
 * background drawable per state. Init reads the two labels from XML attributes with
 * string-resource defaults, inflates the layout into itself, wraps the icon and value views in a
 * CopyWrapper, sets the theme's selectableItemBackground as foreground, then calls refresh.
 * createDrawable builds a new ButtonDrawable from the one shared shapeModel on each call, outlined
 * and transparent when copied and solidly filled otherwise.
 */
package ru.taltenia.mbc.views.copy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.brarono.mostbetcash.R

import d9.ButtonDrawable
import d9.ShapeModel

import ev.ColorResolver

import gf.Styleables

import hm.LazyValue

import m1.DrawableLoader

import ok.BaseCopyButtonView
import ok.CopyWrapper

import r6.ShapeModelBuilder

class MbcCopyButtonView(context: Context, attrs: AttributeSet) : BaseCopyButtonView(context, attrs) {
    override val layoutId: Int
        get() = R.layout.layout_copy_button
    override val copiedTextColorId: Int
        get() = R.color.green
    override val copyTextColorId: Int
        get() = R.color.white

    /**
     * Resolved lazily; backgroundColorValue casts the result to Number, so a non-numeric value
     * would throw there.
     */
    private val copyBackgroundColor = LazyValue(ColorResolver(context, 5))
    private val shapeModel = ShapeModelBuilder(ShapeModel()).run {
        val radius = resources.getDimension(R.dimen.corners_16)
        // same corner treatment on all four corners
        val corner = e_2.p(0)
        topLeftCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        topRightCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        bottomRightCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        bottomLeftCorner = corner
        ShapeModelBuilder.cornerSizeOf(corner)
        // Applied after the per-corner assignments, so the corners_16 radius becomes every
        // corner's size.
        setAllCornerSizes(radius)
        ShapeModel(this)
    }

    init {
        val array = context.obtainStyledAttributes(attrs, Styleables.MBC_COPY_BUTTON_VIEW)
        // Index 1 holds the idle label and index 0 the copied one; each falls back to a string
        // resource when unset.
        actionText = array.getString(1) ?: context.getString(R.string.action_copy)
        copiedText = array.getString(0) ?: context.getString(R.string.copied)
        array.recycle()

        // Passing this as root attaches the layout to the view, so the findViewById calls below
        // search it.
        val view = LayoutInflater.from(context).inflate(layoutId, this)
        wrapper = CopyWrapper(
            view.findViewById<AppCompatImageView>(R.id.iconImage),
            view.findViewById<AppCompatTextView>(R.id.valueText)
        )

        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        foreground = DrawableLoader.getDrawable(context, value.resourceId)
        // Clips content and foreground to the view's outline.
        clipToOutline = true

        // Runs after wrapper is assigned, because refresh reads wrapper.iconImage.
        refresh()
    }

    override fun createDrawable(isCopied: Boolean): ButtonDrawable {
        val drawable = ButtonDrawable(shapeModel)
        // Copied: a copiedTextColor stroke of divider_thickness width over a transparent fill;
        // otherwise only a backgroundColorValue fill is set.
        if (isCopied) {
            drawable.strokeColor(ColorStateList.valueOf(copiedTextColor))
            drawable.strokeWidth(resources.getDimension(R.dimen.divider_thickness))
            drawable.fillColor(ColorStateList.valueOf(Color.TRANSPARENT))
        } else {
            drawable.fillColor(ColorStateList.valueOf(backgroundColorValue))
        }
        return drawable
    }

    override fun refresh() {
        d_2.n0(wrapper.iconImage)

        super.refresh()
    }

    /**
     * Read on each createDrawable(false) call; the first read triggers the lazy color resolution.
     */
    private val backgroundColorValue: Int
        get() = (copyBackgroundColor.value as Number).toInt()
}
