// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here):
// FormatResult, what applying a mask to a text gives, with its Empty and Incomplete forms.
package io.github.jalvelin.inputmask.core

/**
 * [changes] turn [text] into the masked text, from its start; chars past the last change are
 * beyond the mask and left out. [isComplete] is false when a required slot found no char.
 */
class FormatResult internal constructor(
    val text: String,
    internal val changes: List<InputChange>,
    val isComplete: Boolean,
) {
    /** The text as the mask shows it. */
    val formatted: String by lazy { render(keepPreserved = true) { true } }

    /** What the input amounts to: the chars in the slots and the extracted fixed chars. */
    val extracted: String by lazy { render(keepPreserved = false) { it.extracted } }

    private fun render(keepPreserved: Boolean, keepInserted: (InputSlot.FixedChar) -> Boolean): String =
        buildString {
            var offset = 0
            changes.forEach { change ->
                when (change) {
                    is InputChange.Take -> {
                        append(text, offset, offset + change.chars)
                        offset += change.chars
                    }
                    is InputChange.Preserve -> {
                        if (keepPreserved) append(text, offset, offset + change.chars)
                        offset += change.chars
                    }
                    is InputChange.Drop -> offset += change.chars
                    is InputChange.Insert -> if (keepInserted(change.fixedChar)) append(change.fixedChar.char)
                }
            }
        }

    companion object
}

/** The result of a blank mask: the whole text, unchanged. */
internal fun FormatResult.Companion.Empty(text: String): FormatResult =
    FormatResult(text, if (text.isEmpty()) emptyList() else listOf(InputChange.Take(text.length)), true)

internal fun FormatResult.Companion.Incomplete(text: String, changes: List<InputChange>): FormatResult =
    FormatResult(text, changes, false)
