/*
 * Customises the shared CopyButtonView with this app's colours, layout and rounded shape. The init
 * block reads copyText and copiedText from XML, inflates the layout, wires the icon and text views
 * into wrapper, sets the theme's selectableItemBackground as foreground and then calls applyStyle.
 * buildStyle produces a fresh rounded drawable whose fill or outline depends on the copied state.
 */
package io.mbc.app.views.copy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import copybutton.CopyButtonView
import copybutton.CopyButtonViewWrapper
import io.mbc.app.R
import viewextensions.rotate90degrees

class MbcCopyButtonView(context: Context, attrs: AttributeSet) : CopyButtonView(context, attrs) {

    override val copyTextColorId: Int
        get() = R.color.color_copy_text

    override val copiedTextColorId: Int
        get() = R.color.color_txt_type_3

    override val layoutId: Int
        get() = R.layout.view_mbc_copy_button

    /**
     * Resolved lazily, so the colour lookup happens on first use rather than during construction.
     */
    private val copyBackgroundColor: Int by lazy {
        ContextCompat.getColor(context, R.color.color_textView_background)
    }

    /**
     * Declared before the init block, so it is already built when init calls applyStyle; all
     * drawables from buildStyle share this corner model.
     */
    private val copyStyle = ShapeAppearanceModel.builder()
        .setAllCorners(CornerFamily.ROUNDED, resources.getDimension(R.dimen.copy_button_corner_radius))
        .build()

    /**
     * Each call creates a new drawable from copyStyle. The not-copied state gets only a solid
     * background fill and no stroke.
     */
    override fun buildStyle(isCopied: Boolean): MaterialShapeDrawable {
        return MaterialShapeDrawable(copyStyle).apply {
            if (isCopied) {
                // Copied state: outline in the copied text colour over a transparent fill.
                strokeColor = ColorStateList.valueOf(copiedTextColor)
                strokeWidth = resources.getDimension(R.dimen.red_accent_focus_stroke_width)
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
                // This returns from buildStyle itself, a non-local return out of the inline apply,
                // so the fill below is skipped for the copied state.
                return this
            }
            fillColor = ColorStateList.valueOf(copyBackgroundColor)
        }
    }

    override fun applyStyle() {
        super.applyStyle()
        // Runs after the base styling, and it needs wrapper to be assigned first.
        wrapper.copyIcon.rotate90degrees()
    }

    init {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.MbcCopyButtonView)
        // A missing attribute leaves an empty label instead of null.
        copyText = attrs.getString(R.styleable.MbcCopyButtonView_copyText) ?: ""
        copiedText = attrs.getString(R.styleable.MbcCopyButtonView_copiedText) ?: ""
        // The TypedArray is recycled as soon as both strings are read.
        attrs.recycle()
        // Inflating with this as the root attaches the layout's views directly to this view.
        val view = LayoutInflater.from(context).inflate(layoutId, this)
        wrapper = CopyButtonViewWrapper(
            copyIcon = view.findViewById<AppCompatImageView>(R.id.copy_button_icon),
            copyText = view.findViewById<AppCompatTextView>(R.id.copy_button_text),
        )
        // resolveAttribute fills the TypedValue, and resourceId gives the drawable to load as the
        // foreground.
        context.getDrawable(
            with(TypedValue()) {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                resourceId
            },
        ).also { foreground = it }
        // Clips drawing, including the foreground, to the view's outline.
        clipToOutline = true
        // Called last because it uses wrapper, which is only assigned above.
        applyStyle()
    }
}
