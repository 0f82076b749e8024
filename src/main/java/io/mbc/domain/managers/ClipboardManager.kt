/*
 * Copies a text value, paired with a name string, to the clipboard.
 */
package io.mbc.domain.managers

interface ClipboardManager {
    fun copy(name: String, value: String)
}
