/*
 * Limits an EditText to digit keys and emits its text as a String with every non-digit character
 * filtered out, so text that bypasses the key listener still yields digits only.
 */
package io.mbc.presentation.utils.watchers

import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

class CoroutinesDigitWatcher : CoroutinesWatcher<String>() {

    override fun setupEditText(editText: EditText) {
        super.setupEditText(editText)
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.keyListener = DigitsKeyListener.getInstance("0123456789")
    }

    override fun convert(text: String): String {
        return text.filter { it.isDigit() }
    }
}
