/*
 * Formats text against a mask by walking its slots in order and recording edits in an
 * InputChangesBuilder, whose textOffset is the read position in text. The helper extensions move
 * that position by dropping non-matching characters before taking, replacing or preserving one. A
 * blank mask yields Empty. If the text runs out before a required slot or a searched-for fixed
 * char is matched, the result is Incomplete with the edits made so far. Otherwise the full result
 * is returned.
 */
package io.github.jalvelin.inputmask.core.internal

import io.github.jalvelin.inputmask.core.Empty
import io.github.jalvelin.inputmask.core.FormatResult
import io.github.jalvelin.inputmask.core.Incomplete
import io.github.jalvelin.inputmask.core.InputMask
import io.github.jalvelin.inputmask.core.InputSlot
import io.github.jalvelin.inputmask.core.SlotType
import io.github.jalvelin.inputmask.core.predicate

internal fun InputMask.process(text: String, replacePrefix: Boolean): FormatResult {
    if (this.isBlank) return FormatResult.Empty(text)

    val changesBuilder: InputChangesBuilder = DefaultInputChangesBuilder(text.length)
    // Cleared when an optional slot is skipped; the next fixed char then has to be searched for in the text
    var isOptionalTaken = true
    slots.forEach { slot ->
        when (slot) {
            is SlotType.Required -> {
                val takeResult = changesBuilder.takeFirst(text, slot.predicate)
                if (!takeResult) return FormatResult.Incomplete(text, changesBuilder.build())
            }
            is SlotType.Optional -> {
                // Only the character at the current offset is tested, so an optional digit slot
                // facing 'a' consumes nothing and clears the flag.
                isOptionalTaken = text.getOrNull(changesBuilder.textOffset)?.let(slot.predicate) ?: false
                if (isOptionalTaken) changesBuilder.take(1)
            }
            is InputSlot.FixedChar -> {
                // With replacePrefix false, a leading fixed char is always inserted, even if the
                // text already starts with it.
                if (changesBuilder.textOffset == 0 && !replacePrefix) {
                    changesBuilder.insert(slot)
                } else if (isOptionalTaken) {
                    val isMatched = text.getOrNull(changesBuilder.textOffset)?.let(slot.predicate) ?: false
                    if (isMatched) changesBuilder.replace(slot) else changesBuilder.insert(slot)
                } else {
                    // After a skipped optional slot, non-matching chars are dropped until this
                    // fixed char is found.
                    val replaceResult = changesBuilder.replaceFirst(text, slot)
                    if (!replaceResult) return FormatResult.Incomplete(text, changesBuilder.build())
                    isOptionalTaken = true
                }
            }
            is SlotType.Infinite -> {
                changesBuilder.takeAll(text, slot.predicate)
            }
        }
    }
    return FormatResult(text, changesBuilder.build(), true)
}

private fun InputChangesBuilder.takeFirst(text: String, predicate: (Char) -> Boolean): Boolean {
    val moveOffsetResult = moveOffsetToFirst(text, predicate)
    if (moveOffsetResult) take(1)
    return moveOffsetResult
}

private fun InputChangesBuilder.replaceFirst(text: String, fixedChar: InputSlot.FixedChar): Boolean {
    val moveOffsetResult = moveOffsetToFirst(text, fixedChar.predicate)
    if (moveOffsetResult && fixedChar.extracted) {
        replace(fixedChar)
    } else if (moveOffsetResult) {
        preserve(1)
    }
    return moveOffsetResult
}

private fun InputChangesBuilder.takeAll(text: String, predicate: (Char) -> Boolean) {
    // The loop ends only because take and drop advance textOffset; when takeLength is 0 the
    // current char fails the predicate, so drop gets at least 1.
    while (textOffset != text.length) {
        val takeLength = text.substring(textOffset).takeWhile(predicate).length
        if (takeLength != 0) {
            take(takeLength)
        } else {
            drop(text.substring(textOffset).takeWhile { !predicate(it) }.length)
        }
    }
}

private fun InputChangesBuilder.moveOffsetToFirst(text: String, predicate: (Char) -> Boolean): Boolean {
    if (textOffset == text.length) return false

    val isPredicate = text.getOrNull(textOffset)?.let(predicate) ?: false
    if (isPredicate) return true

    val dropLength = text.substring(textOffset).takeWhile { !predicate(it) }.length
    drop(dropLength)
    // False when no matching char remains after the drop.
    return textOffset != text.length
}
