/*
 * Adds a listener to a TextInputLayout's end icon that switches the EditText between masked and
 * plain text. It then reports the new shown state to a caller callback, and keeps the cursor where
 * it was across the switch.
 */
package io.mbc.core_ui.extensions.views

import android.text.method.PasswordTransformationMethod
import com.google.android.material.textfield.TextInputLayout

/**
 * Listen to input field password visibility changes
 */
fun TextInputLayout.setOnPasswordToggleChangeListener(
    actionChecked: (checked: Boolean) -> Unit
) {
    // The listener is installed only when a CheckableImageButton is found somewhere in the
    // layout's view tree.
    getPasswordToggleView()?.let {
        // Starts false and flips on each handled click. It counts clicks rather than reading the
        // current transformation method.
        var isPasswordShown = false
        setEndIconOnClickListener { view ->
            editText?.apply {
                val selection = selectionEnd
                if(transformationMethod is PasswordTransformationMethod) {
                    transformationMethod = null
                }
                else PasswordTransformationMethod.getInstance().also {
                    transformationMethod = it
                }
                // The cursor position saved before the transformation swap is put back afterwards.
                // selectionEnd is -1 when there is no selection, so nothing is restored then.
                if(selection >= 0) setSelection(selection)
            } ?: return@setEndIconOnClickListener
            refreshDrawableState()

            isPasswordShown = !isPasswordShown
            actionChecked(isPasswordShown)
        }
    }
}
