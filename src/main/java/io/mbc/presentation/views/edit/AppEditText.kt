/*
 * TextInputEditText that records every watcher added or removed through its overrides, so
 * clearWatchers can detach all of them at once.
 */
package io.mbc.presentation.views.edit

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class AppEditText(context: Context, attr: AttributeSet?) :
    TextInputEditText(context, attr) {

    private var watchers: ArrayList<TextWatcher>? = null

    fun clearWatchers() {
        if (watchers.isNullOrEmpty()) return
        watchers?.forEach {
            // The super call bypasses the override, so the list is not changed while forEach walks
            // it; it is emptied afterwards.
            super.removeTextChangedListener(it)
        }
        watchers?.clear()
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        super.addTextChangedListener(watcher)
        if (watchers == null) {
            watchers = arrayListOf()
        }
        // A null watcher still goes to super but is not recorded.
        watcher?.also { watchers?.add(it) }
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        super.removeTextChangedListener(watcher)
        if (watchers == null) {
            watchers = arrayListOf()
        }
        watcher?.also { watchers?.remove(it) }
    }
}
