/*
 * Extends the Material text input field so that every text watcher added through it is also
 * recorded in a local list, which lets clearTextWatchers detach all of them without callers
 * keeping their own references.
 */
package io.mbc.core_ui.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class AppEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {
    /**
     * Stays null until the first add or remove, and clearTextWatchers returns early while it is
     * null.
     */
    private var textWatchers: ArrayList<TextWatcher>? = null

    /**
     * Detaches each watcher through super rather than the override, because the override would
     * remove entries from the list during the for loop and the ArrayList iterator would throw
     * ConcurrentModificationException; the list is emptied afterwards.
     */
    fun clearTextWatchers() {
        if (textWatchers == null) {
            return
        }

        textWatchers?.let {
            if (it.isEmpty()) {
                return
            }
            for (textWatcher in it) {
                super.removeTextChangedListener(textWatcher)
            }
            it.clear()
        }
    }

    /**
     * A null watcher is passed on to super but is not recorded; adding the same watcher twice
     * records it twice.
     */
    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (textWatchers == null) {
            textWatchers = ArrayList()
        }
        watcher?.let {
            textWatchers?.add(it)
        }
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a watcher that was added twice
     * stays in the list once.
     */
    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        if (textWatchers == null) {
            textWatchers = ArrayList()
        }
        watcher?.let {
            textWatchers?.remove(it)
        }
    }
}
