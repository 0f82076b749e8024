// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here): the
// builder of the InputChange list that InputMaskProcessor records while it walks a text.
package io.github.jalvelin.inputmask.core.internal

import io.github.jalvelin.inputmask.core.InputChange
import io.github.jalvelin.inputmask.core.InputSlot

internal interface InputChangesBuilder {

    /** How many chars of the text the changes so far have used. */
    val textOffset: Int

    fun take(chars: Int)

    fun drop(chars: Int)

    fun preserve(chars: Int)

    fun insert(fixedChar: InputSlot.FixedChar)

    /** The char at [textOffset] stands for [fixedChar]: it is dropped and the mask's char put in. */
    fun replace(fixedChar: InputSlot.FixedChar)

    fun build(): List<InputChange>
}

/** Runs of the same change are merged, e.g. take(1) twice gives Take(2). */
internal class DefaultInputChangesBuilder(private val textLength: Int) : InputChangesBuilder {

    private val changes = mutableListOf<InputChange>()

    override var textOffset: Int = 0
        private set

    override fun take(chars: Int) {
        use(chars)
        val last = changes.lastOrNull()
        if (last is InputChange.Take) changes[changes.lastIndex] = InputChange.Take(last.chars + chars) else changes += InputChange.Take(chars)
    }

    override fun drop(chars: Int) {
        use(chars)
        val last = changes.lastOrNull()
        if (last is InputChange.Drop) changes[changes.lastIndex] = InputChange.Drop(last.chars + chars) else changes += InputChange.Drop(chars)
    }

    override fun preserve(chars: Int) {
        use(chars)
        val last = changes.lastOrNull()
        if (last is InputChange.Preserve) {
            changes[changes.lastIndex] = InputChange.Preserve(last.chars + chars)
        } else {
            changes += InputChange.Preserve(chars)
        }
    }

    override fun insert(fixedChar: InputSlot.FixedChar) {
        changes += InputChange.Insert(fixedChar)
    }

    override fun replace(fixedChar: InputSlot.FixedChar) {
        drop(1)
        insert(fixedChar)
    }

    override fun build(): List<InputChange> = changes.toList()

    private fun use(chars: Int) {
        require(chars >= 0 && textOffset + chars <= textLength) { "$chars chars from $textOffset pass the text's end at $textLength" }
        textOffset += chars
    }
}
