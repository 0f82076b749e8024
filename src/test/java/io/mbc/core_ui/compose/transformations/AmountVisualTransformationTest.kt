/*
 * Checks how AmountVisualTransformation displays a typed amount and maps the cursor, and how
 * sanitize trims input to the minor unit.
 */
package io.mbc.core_ui.compose.transformations

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountVisualTransformationTest {

    private val transformation = AmountVisualTransformation()

    @Test
    fun groupsThousandsAndMapsCursor() {
        val transformed = transformation.filter(AnnotatedString("1234567,5"))

        // The comma becomes a dot, and the integer part is grouped in threes with spaces.
        assertEquals("1 234 567.5", transformed.text.text)
        // the cursor after "12" sits after "1 2" on screen, and back again
        assertEquals(3, transformed.offsetMapping.originalToTransformed(2))
        assertEquals(2, transformed.offsetMapping.transformedToOriginal(3))
    }

    @Test
    fun sanitizeCutsDecimalsToMinorUnit() {
        assertEquals("12.34", transformation.sanitize("12.345"))
        // With minorUnit 0, the fraction and its dot are dropped without rounding, so 12.9 gives
        // 12.
        assertEquals("12", AmountVisualTransformation(minorUnit = 0).sanitize("12.9"))
    }

    @Test
    fun sanitizeDropsGroupingSeparators() {
        // Grouping spaces are removed so the stored value is the plain number again.
        assertEquals("1234567.5", transformation.sanitize("1 234 567.5"))
    }
}
