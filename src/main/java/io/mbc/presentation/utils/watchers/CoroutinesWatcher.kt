/*
 * Turns an EditText's TextWatcher callbacks into a Flow of converted values. observe finds the
 * enclosing TextInputLayout, lets the subclass configure the field, attaches the listener and
 * returns the shared flow. afterTextChanged converts each edit, emits the result and clears any
 * error shown by the layout. Views are held only through weak references, and the listener is
 * removed when collection completes.
 */
package io.mbc.presentation.utils.watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewParent
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import java.lang.ref.WeakReference

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onCompletion

abstract class CoroutinesWatcher<M> : TextWatcher {

    protected var editTextRef: WeakReference<EditText>? = null
    private var inputLayoutRef: WeakReference<TextInputLayout>? = null

    /**
     * With a buffer of one and DROP_OLDEST, tryEmit never fails, and a slow collector sees only
     * the latest value. Nothing is replayed, so values emitted before collection starts are lost.
     */
    private val mutableSharedFlow = MutableSharedFlow<M>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val flow = mutableSharedFlow.asSharedFlow()

    open fun observe(editText: EditText): Flow<M> {
        getInputLayout(editText)?.also {
            inputLayoutRef = WeakReference(it)
        }
        editTextRef = WeakReference(editText)
        setupEditText(editText)
        editText.addTextChangedListener(this)

        return flow
            .onCompletion {
                editTextRef?.get()?.removeTextChangedListener(this@CoroutinesWatcher)
            }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.also {
            mutableSharedFlow.tryEmit(it.toString().let(::convert))
        }

        inputLayoutRef?.get()?.also { inputLayout ->
            if (inputLayout.error != null) inputLayout.error = null
        }
    }

    open fun setupEditText(editText: EditText) {

    }

    abstract fun convert(text: String): M

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    private fun getInputLayout(editText: EditText): TextInputLayout? {
        var parent: ViewParent? = editText.parent

        // Walks up the parents until it reaches a TextInputLayout or null. After the loop, the
        // smart cast lets parent be returned as a TextInputLayout.
        while (parent !is TextInputLayout) {
            if (parent == null) return null
            parent = parent.parent
        }

        return parent
    }
}
