/*
 * Vertical LinearLayout that stacks an optional title, an AppEditText and one message view, styled
 * from AppEdit attributes into an AppEditStyle that also holds the current texts. Helper and error
 * text share messageView, because errorView is only an alias for it. Setting an error therefore
 * overwrites the helper text, and clearing the error restores the helper text if one is stored.
 * The title and message views are created on first use, so the rest of the code checks them for
 * null.
 */
package io.mbc.presentation.views.edit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import io.mbc.R
import styles.AppEditStyle
import units.dp
import viewutils.hide
import viewutils.show

class AppEditLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 2130968647) {

    val style: AppEditStyle
    var titleView: AppCompatTextView? = null
        private set

    val editText: AppEditText = AppEditText(context, null)

    fun setTitleText(text: String?) {
        style.titleText = text
        // The title is created once and inserted at index 0, so it stays above the edit text. Only
        // its bottom margin changes, to 6dp; start, top and end keep the new params' own values.
        val titleView = titleView ?: AppCompatTextView(context).apply {
            setTextColor(style.titleColor)
            setTextAppearance(style.titleAppearance)
            addView(this, 0, LayoutParams(-1, -2).apply {
                setMargins(marginStart, topMargin, marginEnd, 6.dp().toInt())
            })
        }.also { titleView = it }
        titleView.apply {
            // An empty or null title hides the view but keeps it for later calls.
            isVisible = !text.isNullOrEmpty()
            setText(text)
        }
    }

    private inline val errorView get() = messageView

    var messageView: AppCompatTextView? = null
        private set

    init {

        editText.layoutParams = LayoutParams(-1, -2)
        editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        // default style attribute and default style resource of the layout
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AppEdit,
            2130968647,
            2132017164,
        )

        style = AppEditStyle(
            text = array.getString(9),
            titleText = array.getString(10),
            hintText = array.getString(8),
            helperText = array.getString(5),
            errorText = array.getString(2),
            helperAppearance = array.getResourceId(6, 0),
            errorAppearance = array.getResourceId(3, 0),
            titleAppearance = array.getResourceId(11, 0),
            errorColor = array.getColor(4, 0),
            helperColor = array.getColor(7, 0),
            titleColor = array.getColor(12, 0),
            errorBackground = array.getDrawable(0),
            backgroundColor = array.getColor(1, 0),
        )
        // The array is recycled only after every value has been copied into style.
        array.recycle()
        orientation = VERTICAL

        setTitleText(style.titleText)

        // This is captured before any error background is applied, so clearing errorText can put
        // the original background back.
        style.defaultBackground = editText.background

        editText.hint = style.hintText
        editText.setText(style.text)

        // The edit text is added after the title, so the title stays first; the message view is
        // appended later, below it.
        addView(editText)

        // Helper text is applied before error text, so an initial error takes over the shared
        // message view.
        style.helperText?.let(::setHelperText)

        style.errorText?.let { errorText = it }
    }

    /**
     * The view is appended at the end, below the edit text, with a 6dp top margin.
     */
    fun addMessageView() {
        messageView = AppCompatTextView(context).apply {
            layoutParams = LayoutParams(-1, -2).apply {
                setMargins(0, 6.dp().toInt(), 0, 0)
            }
            addView(this)
        }
    }

    override fun clearFocus() {
        super.clearFocus()
        editText.clearFocus()
    }

    var errorText: String?
        get() = style.errorText
        set(value) {

            style.errorText = value

            if (errorView == null) addMessageView()

            errorView?.apply {
                text = value
                setTextAppearance(style.errorAppearance)
                setTextColor(ColorStateList.valueOf(style.errorColor))
            }

            // Any non-null value, even an empty one, switches to the error background and shows
            // the message view.
            if (value != null) {
                editText.background = style.errorBackground

                errorView?.show()
            } else {
                editText.background = style.defaultBackground

                // setHelperText returns Unit, which is non-null, so hide runs only when there is
                // no helper text. For example, with helper "Required", setting errorText to "Too
                // short" and then to null shows "Required" again in helper colours.
                style.helperText?.let(::setHelperText)
                    ?: errorView?.hide()
            }
        }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The result is the layout's own focus result, and the edit text is asked for focus after
        // it.
        return super.requestFocus(direction, previouslyFocusedRect).also { editText.requestFocus() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    fun setHelperText(value: String?) {
        style.helperText = value

        if (messageView == null) addMessageView()

        messageView?.apply {
            text = value
            // Helper text hides on blank values, while the title hides only on empty ones.
            isVisible = !value.isNullOrBlank()
            setTextAppearance(style.helperAppearance)
            setTextColor(ColorStateList.valueOf(style.helperColor))
        }
    }

    fun setText(text: String?) {
        style.text = text
        editText.setText(text)
    }

    fun setHintText(text: String?) {
        style.hintText = text
        editText.hint = text
    }
}
