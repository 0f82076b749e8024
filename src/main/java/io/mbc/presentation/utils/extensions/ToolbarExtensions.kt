/*
 * Installs a Toolbar menu-click listener that forwards a click only when more than debounceTime
 * milliseconds have passed since the last forwarded one.
 */
package io.mbc.presentation.utils.extensions

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/**
 * Debounce menu click
 *
 * @param debounceTime debounce time
 * @param listener listener
 */
fun Toolbar.debounceMenuClick(debounceTime: Long = 400L, listener: (MenuItem) -> Boolean) {
    var lastClickTime = 0L
    this.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(v: MenuItem): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // With the default 400, a click 300 ms after an accepted one is dropped.
            if (currentTimeMillis - lastClickTime > debounceTime) {
                lastClickTime = currentTimeMillis
                return listener(v)
            }
            return false
        }
    })
}
