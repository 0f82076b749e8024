/*
 * Normalises a decimal amount while the user types and emits it as Double?, or null when the text
 * is blank. onTextChanged edits the Editable in place, handles one case, and returns. Each edit
 * re-enters the watcher, so the next pass continues normalising. convert strips the grouping
 * separator before parsing.
 */
package io.mbc.presentation.utils.watchers

import android.text.Editable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

import io.mbc.core.extensions.format
import io.mbc.core.extensions.remove

class CoroutinesAmountWatcher(
    private var fractionLength: Int,
    private val separator: String = "\u00A0"
) : CoroutinesWatcher<Double?>() {

    override fun setupEditText(editText: EditText) {
        super.setupEditText(editText)
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The keys accepted are digits, the separator and the dot.
        editText.keyListener = DigitsKeyListener.getInstance("01234${separator}56789.")
    }

    override fun convert(text: String): Double? {
        return if (text.isBlank()) null else text.replace(separator, "").toDouble()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)

        // count is 0 when characters were only removed, so backspacing "0." down to "0" does not
        // re-add the dot.
        val isEraseMode: Boolean = count == 0
        val text = s.toString()
        val editable = s as Editable

        if (text.startsWith(".")) {
            if (fractionLength > 0) {
                editable.insert(0, "0")
            } else {
                editable.delete(0, 1)
            }

            return
        }

        if (text.startsWith("0") && text.length == 1 && !isEraseMode && fractionLength > 0) {
            editable.append(".")
            return
        }

        if (s.count { it == '.' } > 1) {
            val lastDotIndex = s.indexOfLast { it == '.' }
            editable.delete(lastDotIndex, lastDotIndex + 1)
            return
        }

        if (s.contains(".")) {
            // With fractionLength 0 the index is moved one left, so the dot itself gets cut: for
            // "12." the dot is at 2, the limit is 1+0+1=2, and the characters from 2 on are
            // deleted.
            val dotIndex = if (fractionLength > 0) s.indexOfFirst { it == '.' }
            else s.indexOfFirst { it == '.' } - 1

            // Example with fractionLength 2: for "1.234" the dot is at 1 and the limit is 4, so
            // "4" is deleted.
            if (text.length > (dotIndex + fractionLength + 1)) {
                editable.delete((dotIndex + fractionLength + 1), text.length)
                return
            }
        }

        if (!s.isBlank()) {
            // Only the integer part is regrouped, and the replacement covers just that prefix, so
            // the fraction stays as typed.
            val replacementText = if (text.contains(".")) text.substring(0, s.indexOfFirst { it == '.' }) else text
            val amount = replacementText.remove(separator).toDouble()
            val formattedAmount = amount.format(addSpaces = true, removeZeroFraction = true)

            if (replacementText != formattedAmount) {
                editable.replace(0, replacementText.length, formattedAmount)
            }
        }
    }
}
