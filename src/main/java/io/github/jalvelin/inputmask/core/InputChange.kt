package io.github.jalvelin.inputmask.core

/**
 * Represents a change between old and new input values.
 *
 * This sealed interface models the different operations (insertion, deletion, or preservation of characters)
 * that transform one input string into another.
 */
internal sealed interface InputChange {

    /**
     * Represents a sequence of characters that were removed from the old input value.
     *
     * @property chars The number of characters to be removed.
     */
    @JvmInline
    value class Drop(val chars: Int) : InputChange

    /**
     * Represents a fixed character insertion.
     *
     * @property fixedChar The fixed character slot that was inserted into the input.
     */
    @JvmInline
    value class Insert(val fixedChar: InputSlot.FixedChar) : InputChange

    /**
     * Represents a sequence of characters that were preserved between the old and new input value.
     *
     * @property chars The number of characters that remain unchanged.
     */
    @JvmInline
    value class Preserve(val chars: Int) : InputChange

    /**
     * Represents a sequence of characters that were taken into the input.
     *
     * @property chars The number of characters that were added to the input.
     */
    @JvmInline
    value class Take(val chars: Int) : InputChange
}
