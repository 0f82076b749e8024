// Stand-in for the input-mask library behind io.github.jalvelin.inputmask (not served here): the
// parser of mask texts. Inside `[]`: 0 a digit, 9 an optional digit, a a letter, A an optional
// letter, _ a letter or digit, - an optional one, … any number of the previous kind (of any char
// when first). Outside: `{}` marks extracted fixed chars, `\` makes the next char a fixed char, and
// every other char is a fixed char. Example: "+[000] [00]" shows 38012 as "+380 12".
package io.github.jalvelin.inputmask.core.internal

import io.github.jalvelin.inputmask.core.InputMask
import io.github.jalvelin.inputmask.core.InputSlot
import io.github.jalvelin.inputmask.core.InvalidMaskError
import io.github.jalvelin.inputmask.core.SlotType

@Throws(InvalidMaskError::class)
internal fun String.parseInputMask(): InputMask {
    val builder = InternalInputMaskBuilder()
    forEach { char -> builder.parse(char, this) }
    when {
        builder.isEscaped -> throw InvalidMaskError(this, "it ends with '\\'")
        builder.isInput -> throw InvalidMaskError(this, "'[' is not closed")
        builder.isExtraction -> throw InvalidMaskError(this, "'{' is not closed")
    }
    return InputMask(builder.slots)
}

private fun StatefulInputMaskBuilder.parse(char: Char, mask: String) {
    when {
        isEscaped -> this += InputSlot.FixedChar(char, extracted = isExtraction)
        char == '\\' -> isEscaped = true
        isInput -> when (char) {
            ']' -> isInput = false
            '…' -> this += SlotType.Infinite((currentInput.lastOrNull() as? SlotType)?.chars ?: SlotType.Chars.ANY)
            else -> this += slotOf(char) ?: throw InvalidMaskError(mask, "'$char' is no slot")
        }
        char == '[' -> isInput = true
        char == ']' -> throw InvalidMaskError(mask, "']' has no '['")
        char == '{' -> if (isExtraction) throw InvalidMaskError(mask, "'{' inside '{}'") else isExtraction = true
        char == '}' -> if (isExtraction) isExtraction = false else throw InvalidMaskError(mask, "'}' has no '{'")
        else -> this += InputSlot.FixedChar(char, extracted = isExtraction)
    }
}

private fun slotOf(char: Char): SlotType? =
    when (char) {
        '0' -> SlotType.Required(SlotType.Chars.DIGIT)
        '9' -> SlotType.Optional(SlotType.Chars.DIGIT)
        'a' -> SlotType.Required(SlotType.Chars.LETTER)
        'A' -> SlotType.Optional(SlotType.Chars.LETTER)
        '_' -> SlotType.Required(SlotType.Chars.ALPHANUMERIC)
        '-' -> SlotType.Optional(SlotType.Chars.ALPHANUMERIC)
        else -> null
    }
