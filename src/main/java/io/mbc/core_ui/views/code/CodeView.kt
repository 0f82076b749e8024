/*
 * Builds a row of single-digit input cells from styled attributes and tracks the entered code.
 * Each cell's text watcher calls onTextChanged, which appends or removes one entry in state.code,
 * moves focus and reports the joined digits. The size of state.code is the index of the next cell
 * to fill, and onFocusChanged sends focus back to that cell whenever another one gains it. onKey
 * handles delete, and typing into a filled cell, by editing a neighbouring cell, which then runs
 * through the same watcher path.
 */
package io.mbc.core_ui.views.code

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.LinearLayoutCompat
import io.mbc.core_ui.R
import io.mbc.core_ui.extensions.platform.getCompatFont
import io.mbc.core_ui.extensions.views.showKeyboard

class CodeView(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayoutCompat(context, attributeSet, R.attr.codeViewStyle) {

    /**
     * Holds the attributes read in init plus the digits entered so far; it is built once and never
     * replaced.
     */
    private val state: CodeState

    init {
        val array =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CodeView,
                R.attr.codeViewStyle,
                R.style.CodeViewStyle
            )

        // Every attribute falls back to 0, so a missing size gives zero-sized cells and a missing
        // count creates no cells.
        state =
            CodeState(
                itemHeight = array.getDimension(R.styleable.CodeView_cv_itemHeight, 0f),
                itemWidth = array.getDimension(R.styleable.CodeView_cv_itemWidth, 0f),
                itemPadding = array.getDimension(R.styleable.CodeView_cv_itemPadding, 0f),
                itemCount = array.getInteger(R.styleable.CodeView_cv_itemCount, 0),
                textColor = array.getColor(R.styleable.CodeView_cv_textColor, 0),
                textErrorColor = array.getColor(R.styleable.CodeView_cv_textErrorColor, 0),
                textSize = array.getDimension(R.styleable.CodeView_cv_textSize, 0f),
                textFontFamilyId = array.getResourceId(R.styleable.CodeView_cv_textFontFamily, 0),
                textBackgroundId = array.getResourceId(R.styleable.CodeView_cv_textBackground, 0),
                textErrorBackgroundId = array.getResourceId(R.styleable.CodeView_cv_textErrorBackground, 0)
            )
        array.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        createViews()

        // Keeps the cells ordered left to right in right-to-left locales, which also makes the
        // right margin from setMarginEnd the end margin.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private var listener: OnCodeListener? = null

    fun setOnCodeListener(listener: OnCodeListener) {
        this.listener = listener
    }

    /**
     * The error styling lasts only until the next text change in any cell, because onTextChanged
     * calls clearError.
     */
    fun setError() {
        (0 until childCount).forEach { index ->
            (getChildAt(index) as EditText).apply {
                setBackgroundResource(state.textErrorBackgroundId)
                setTextColor(state.textErrorColor)
            }
        }
    }

    /**
     * text must hold at least itemCount characters, and extra ones are ignored. state.code is
     * cleared first, and each cell's setText goes through onTextChanged, which rebuilds it.
     */
    fun setText(text: String) {
        state.code.clear()
        (0 until state.itemCount).forEach { index ->
            (getChildAt(index) as EditText).setText(text[index].toString())
        }
    }

    private fun createViews() {
        (0 until state.itemCount).forEach {
            addView(
                createEditText(
                    LayoutParams(
                        state.itemWidth.toInt(),
                        state.itemHeight.toInt()
                    ).apply {
                        // Every cell, the last one included, gets itemPadding as its right margin.
                        setMarginEnd(state.itemPadding)
                    })
            )
        }
    }

    private fun createEditText(layoutParams: LayoutParams): EditText {
        return EditText(context).apply {
            setLayoutParams(layoutParams)
            setTextColor(state.textColor)
            paint.textSize = state.textSize
            setTypeface(context.getCompatFont(state.textFontFamilyId))
            setBackgroundResource(state.textBackgroundId)
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_NUMBER
            isCursorVisible = true
            isFocusable = true
            isFocusableInTouchMode = true
            // MAX_LENGTH limits each cell to one digit; onKey moves a second digit typed into a
            // filled cell on to the next cell.
            filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))

            setOnFocusChangeListener { view, hasFocus -> this@CodeView.onFocusChanged(hasFocus, view) }
            setOnKeyListener { _, _, event -> onKey(event) }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    this@CodeView.onTextChanged(text)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    private fun clearError() {
        (0 until childCount).forEach { index ->
            (getChildAt(index) as EditText).apply {
                setBackgroundResource(state.textBackgroundId)
                setTextColor(state.textColor)
            }
        }
    }

    /**
     * Focuses the last filled cell, or cell 0 when nothing is entered; with three digits entered,
     * that is cell 2.
     */
    private fun requestFocusOnPreviousItem() {
        when (val code = state.code.size) {
            0 -> getChildAt(code)?.requestFocus()
            else -> getChildAt(code.minus(1))?.requestFocus()
        }
    }

    /**
     * Focuses the first empty cell; once every cell is filled, index equals childCount and focus
     * stays where it is.
     */
    private fun requestFocusOnNextItem() {
        when (val index = state.code.size) {
            in 0 until childCount -> {
                getChildAt(index)?.requestFocus()
            }
        }
    }

    /**
     * Keeps focus on the cell at state.code.size: with two digits entered, tapping cell 4 moves
     * focus and the keyboard to cell 2. When all cells are full, getChildAt returns null and focus
     * is not moved.
     */
    private fun onFocusChanged(hasFocus: Boolean, view: View) {
        val code = state.code.size

        if (hasFocus && code != indexOfChild(view)) {
            getChildAt(code)?.let {
                it.requestFocus()
                it.showKeyboard()
            }
        }
    }

    /**
     * Appends or removes one digit without checking which cell changed, relying on focus being
     * held on the cell at state.code.size.
     */
    private fun onTextChanged(text: CharSequence?) {
        val code = text?.toString().orEmpty()

        if (code.isEmpty()) {
            state.code.removeLast()
            requestFocusOnPreviousItem()
        } else {
            // Keeps state.code at most itemCount long by replacing the last digit when every cell
            // is already filled.
            if (state.code.size == state.itemCount) {
                state.code.removeLast()
            }

            state.code.add(code)
            requestFocusOnNextItem()
        }

        setUsualTextColor()
        // The listener gets the whole code as one string, for example "427" after three digits.
        listener?.onCodeChanged(state.code.joinToString(""))
        clearError()
    }

    private fun onKey(event: KeyEvent): Boolean {
        // Only key-down events are handled, so each press is processed once.
        if (event.action == KeyEvent.ACTION_UP) return false

        val index = if (state.code.isEmpty()) 0 else state.code.size.minus(1)
        val view = getChildAt(index)
        if (view !is EditText) return false

        val text = view.text.toString()

        // Clearing a cell fires its watcher, which drops the last digit and moves focus back. With
        // three digits, delete clears cell 2, requestFocusOnPreviousItem focuses cell 1, and
        // onFocusChanged then moves focus on to the now empty cell 2.
        if (event.keyCode == KeyEvent.KEYCODE_DEL) {
            when {
                text.isEmpty() -> {
                    if (index > 0 && view.text.isEmpty()) {
                        (getChildAt(index - 1) as EditText).text.clear() // clear previous item
                        requestFocusOnPreviousItem()
                    } else {
                        view.text.clear();
                    }
                }

                else -> view.text.clear();
            }

            return true;
        } else if (text.length == 1) {
            val value = when (event.keyCode) {
                KeyEvent.KEYCODE_0 -> "0"
                KeyEvent.KEYCODE_1 -> "1"
                KeyEvent.KEYCODE_2 -> "2"
                KeyEvent.KEYCODE_3 -> "3"
                KeyEvent.KEYCODE_4 -> "4"
                KeyEvent.KEYCODE_5 -> "5"
                KeyEvent.KEYCODE_6 -> "6"
                KeyEvent.KEYCODE_7 -> "7"
                KeyEvent.KEYCODE_8 -> "8"
                KeyEvent.KEYCODE_9 -> "9"
                else -> null
            }

            value?.let {
                if (index.inc() < childCount) {
                    (getChildAt(index.inc()) as EditText).setText(it)
                    requestFocusOnNextItem()
                }

                return true;
            }

        }

        return false
    }

    private fun setUsualTextColor() {
        (0 until childCount).forEach { index ->
            (getChildAt(index) as EditText).setTextColor(state.textColor)
        }
    }

    private fun LayoutParams.setMarginEnd(margin: Float) {
        setMargins(0, 0, margin.toInt(), 0)
    }

    interface OnCodeListener {
        fun onCodeChanged(code: String)
    }

    companion object {
        private const val MAX_LENGTH = 1
    }
}
