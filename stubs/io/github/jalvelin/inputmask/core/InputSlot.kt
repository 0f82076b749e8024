// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here; part of
// its core is in src/main/java/io/github/jalvelin): the slots a mask is made of, and the test each
// slot puts to a char.
package io.github.jalvelin.inputmask.core

sealed interface InputSlot {

    /**
     * A char of the mask itself. An [extracted] one (written inside `{}`) belongs to the value the
     * user's input amounts to; any other one is only shown.
     */
    data class FixedChar(val char: Char, val extracted: Boolean = false) : InputSlot
}

/**
 * A place for one char of input: [Required] must be filled, [Optional] may be, [Infinite] takes
 * every following char that fits.
 */
sealed interface SlotType : InputSlot {
    val chars: Chars

    data class Required(override val chars: Chars) : SlotType

    data class Optional(override val chars: Chars) : SlotType

    data class Infinite(override val chars: Chars) : SlotType

    enum class Chars(internal val test: (Char) -> Boolean) {
        DIGIT(Char::isDigit),
        LETTER(Char::isLetter),
        ALPHANUMERIC(Char::isLetterOrDigit),
        ANY({ true }),
    }
}

/** Whether a char fits the slot; a fixed char fits only itself. */
val InputSlot.predicate: (Char) -> Boolean
    get() = when (this) {
        is InputSlot.FixedChar -> { char -> char == this.char }
        is SlotType -> chars.test
    }
