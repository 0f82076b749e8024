/*
 * Moves an EditText's cursor to the end of its text, swallowing any failure.
 */
package io.mbc.core_ui.extensions.views

import android.widget.EditText

fun EditText.setLastIndexSelection() {
    runCatching {
        val lastIndex = this.text?.toString().orEmpty().length
        setSelection(if (lastIndex == 0) 0 else lastIndex)
    }
}
