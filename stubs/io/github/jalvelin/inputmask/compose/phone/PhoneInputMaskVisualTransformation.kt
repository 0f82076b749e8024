// Stand-in for the input-mask library's Compose part behind io.github.jalvelin.inputmask (not
// served here): the VisualTransformation that shows a phone field's digits in its mask.
package io.github.jalvelin.inputmask.compose.phone

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import io.github.jalvelin.inputmask.core.InputChange
import io.github.jalvelin.inputmask.core.InputMask
import io.github.jalvelin.inputmask.core.InputMasks
import io.github.jalvelin.inputmask.core.internal.process

/** Throws InvalidMaskError for a mask that does not parse. */
@Composable
fun rememberPhoneInputMaskVisualTransformation(mask: String): PhoneInputMaskVisualTransformation =
    remember(mask) { PhoneInputMaskVisualTransformation(InputMasks.getOrCreate(mask)) }

/**
 * The field holds only [sanitize]d text; [filter] shows it in the mask, e.g. with "+[000] [00]"
 * the text 38012 shows as "+380 12". An empty field shows nothing, so its placeholder stays.
 */
class PhoneInputMaskVisualTransformation(private val mask: InputMask) : VisualTransformation {

    /**
     * What [text] amounts to under the mask: the chars that fill its slots (and its extracted
     * fixed chars), as many as it has room for. "+38 (012)" gives 38012 with the mask above.
     */
    fun sanitize(text: String): String = mask.process(text, replacePrefix = true).extracted

    override fun filter(text: AnnotatedString): TransformedText {
        if (text.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val result = mask.process(text.text, replacePrefix = false)
        return TransformedText(AnnotatedString(result.formatted), MaskOffsetMapping(result.changes, text.length))
    }

    override fun equals(other: Any?): Boolean = other is PhoneInputMaskVisualTransformation && other.mask == mask

    override fun hashCode(): Int = mask.hashCode()
}

/**
 * A cursor before a char of the text goes before that char in the masked text, after any mask
 * chars put in front of it; a cursor in the masked text goes before the next char of the text.
 */
private class MaskOffsetMapping(changes: List<InputChange>, private val textLength: Int) : OffsetMapping {

    private val toTransformed = IntArray(textLength + 1)
    private val toOriginal: IntArray

    init {
        val back = ArrayList<Int>()
        var original = 0
        var transformed = 0
        fun keep(chars: Int) = repeat(chars) {
            back += original
            toTransformed[original++] = transformed++
        }
        changes.forEach { change ->
            when (change) {
                is InputChange.Take -> keep(change.chars)
                is InputChange.Preserve -> keep(change.chars)
                is InputChange.Drop -> repeat(change.chars) { toTransformed[original++] = transformed }
                is InputChange.Insert -> {
                    back += original
                    transformed++
                }
            }
        }
        for (offset in original..textLength) toTransformed[offset] = transformed
        back += textLength
        toOriginal = back.toIntArray()
    }

    override fun originalToTransformed(offset: Int): Int = toTransformed[offset.coerceIn(0, textLength)]

    override fun transformedToOriginal(offset: Int): Int = toOriginal[offset.coerceIn(0, toOriginal.lastIndex)]
}
