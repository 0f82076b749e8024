/*
 * Wraps an ordered list of input slots; an empty list makes the mask blank.
 */
package io.github.jalvelin.inputmask.core

@ConsistentCopyVisibility
data class InputMask internal constructor(
    val slots: List<InputSlot>,
) {
    val isBlank: Boolean
        get() = slots.isEmpty()

    companion object {
        val Blank = InputMask(emptyList())
    }
}
