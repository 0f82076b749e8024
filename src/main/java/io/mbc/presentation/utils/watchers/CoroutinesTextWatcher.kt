/*
 * Emits the field's text unchanged as a String on each change.
 */
package io.mbc.presentation.utils.watchers

open class CoroutinesTextWatcher : CoroutinesWatcher<String>() {

    override fun convert(text: String): String {
        return text
    }
}
