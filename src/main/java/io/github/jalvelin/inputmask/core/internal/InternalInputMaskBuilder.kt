/*
 * Adds parsing state to DefaultInputMaskBuilder: each slot still goes to the superclass, a fixed
 * char resets isEscaped, and any other slot is also collected into currentInput.
 */
package io.github.jalvelin.inputmask.core.internal

import io.github.jalvelin.inputmask.core.DefaultInputMaskBuilder
import io.github.jalvelin.inputmask.core.InputSlot

internal class InternalInputMaskBuilder : DefaultInputMaskBuilder(), StatefulInputMaskBuilder {

    override var isEscaped: Boolean = false
    override var isExtraction: Boolean = false

    override var isInput: Boolean = false
        set(value) {
            field = value
            currentInput.clear()
        }
    override val currentInput = mutableListOf<InputSlot>()

    override operator fun plusAssign(slot: InputSlot) {
        super.plusAssign(slot)
        if (slot is InputSlot.FixedChar) {
            isEscaped = false
        } else {
            currentInput.add(slot)
        }
    }
}
