/*
 * Shows amount input with thousands grouping without changing the stored string, and cleans raw
 * input into a plain numeric string. filter sends the integer part through
 * formatIntegerWithGrouping, then appends the decimal separator and fraction. It builds index
 * tables in both directions, and its OffsetMapping uses them to place the cursor. sanitize works
 * on the stored value independently of filter.
 */
package io.mbc.core_ui.compose.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formatea/normaliza la entrada de monto en tiempo real.
 *
 * - decimalSeparator: separador decimal interno (silencioso).
 * - groupingSeparator: separador de miles (UI).
 * - minorUnit: cantidad máxima de decimales.
 */
class AmountVisualTransformation(
    private val decimalSeparator: Char = '.',
    private val groupingSeparator: Char = ' ',
    private val minorUnit: Int = 2
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        // Empty input needs no grouping, so the text and cursor pass through unchanged.
        if (raw.isEmpty()) return TransformedText(AnnotatedString(raw), OffsetMapping.Identity)

        // Normalizar ',' al separador decimal
        val normalized = raw.replace(',', decimalSeparator)

        // Separar en la primera ocurrencia del separador decimal (o al final si no existe)
        val idx = normalized.indexOf(decimalSeparator).let { if (it == -1) normalized.length else it }
        val intPart = normalized.take(idx)
        // Only the first separator splits the text; any later separator stays inside decPart and
        // is copied through verbatim.
        val decPart = if (idx < normalized.length) normalized.substring(idx + 1) else ""

        // Formatear parte entera
        val (intFormatted, intOrigToTrans, intTransToOrig) = formatIntegerWithGrouping(intPart, groupingSeparator)

        // Construir texto final y mapear offsets
        val builder = StringBuilder()
        // Replacing one char with one char keeps lengths equal, so indexes into normalized are
        // also valid for the raw text.
        val origLen = normalized.length
        val origToTrans = IntArray(origLen) { -1 }
        val transToOrig = mutableListOf<Int>()

        // Copiar parte entera
        var transIndex = 0
        builder.append(intFormatted)
        // Grouped output starts at transformed index 0, so the integer part's indexes are copied
        // without shifting.
        intPart.indices.forEach { i ->
            val t = intOrigToTrans[i]
            if (t != -1) {
                origToTrans[i] = t
            }
        }
        // Entries of -1 mark inserted grouping separators that have no original character.
        transToOrig.addAll(intTransToOrig)
        transIndex += intFormatted.length

        // Insertar separador si existe en original
        if (idx < normalized.length) {
            builder.append(decimalSeparator)
            origToTrans[idx] = transIndex
            transToOrig.add(idx)
            transIndex++
        }

        // Copiar parte decimal
        decPart.indices.forEach { i ->
            val orig = idx + 1 + i
            builder.append(decPart[i])
            origToTrans[orig] = transIndex
            transToOrig.add(orig)
            transIndex++
        }

        val transformed = AnnotatedString(builder.toString())

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return 0
                if (offset >= normalized.length) return transformed.text.length
                // The tables map character indexes, while offsets sit between characters, so the
                // offset after char offset-1 is that char's mapped index plus one. For raw
                // "1234.5" shown as "1 234.5", offset 2 takes char 1, which sits at index 2, and
                // returns 3.
                val mapped = origToTrans[offset - 1]
                return if (mapped == -1) offset else mapped + 1
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 0) return 0
                if (offset >= transformed.text.length) return normalized.length
                var pos = offset - 1
                // Steps back over grouping separators so that a cursor just after one lands after
                // the previous real digit; offset 2 in "1 234.5" gives 1.
                while (pos >= 0 && transToOrig[pos] == -1) pos--
                return if (pos < 0) 0 else transToOrig[pos] + 1
            }
        }

        return TransformedText(transformed, offsetMapping)
    }

    /**
     * Keeps only digits and decimalSeparator; when minorUnit is 0 or less the fraction is dropped
     * entirely.
     */
    fun sanitize(value: String): String {
        // A ',' survives the filter only when it is the decimal separator, and is then read as the
        // decimal point. Decimals are cut to minorUnit, so "12.345" with 2 gives "12.34".
        val filtered = value.filter { ch -> ch.isDigit() || ch == decimalSeparator }
        return if (minorUnit <= 0) {
            filtered.replace(",", ".").substringBefore(".")
        } else {
            val parts = filtered.replace(',', '.').split('.', limit = 2)
            val entero = parts[0]
            // Input with a trailing separator, such as "12.", keeps its dot with an empty
            // fraction.
            if (parts.size == 1) return entero
            val dec = parts[1]
            entero + "." + if (dec.length > minorUnit) dec.take(minorUnit) else dec
        }
    }

    /**
     * Inserts groupingSeparator before each digit whose count of digits from itself to the end is
     * a positive multiple of three, so "1234567" becomes "1 234 567". Returns the text, each
     * digit's new index and, for each output char, its source index or -1.
     */
    private fun formatIntegerWithGrouping(intPart: String, groupingSeparator: Char): Triple<String, IntArray, List<Int>> {
        if (intPart.isEmpty()) return Triple("", IntArray(0), listOf())

        val out = StringBuilder()
        val intOrigToTrans = IntArray(intPart.length) { -1 }
        val transToOrig = mutableListOf<Int>()

        val indices = intPart.indices.toList()
        val total = indices.size
        indices.forEachIndexed { posFromLeft, origIndex ->
            val needSep = posFromLeft > 0 && ((total - posFromLeft) % 3 == 0)
            if (needSep) {
                out.append(groupingSeparator)
                transToOrig.add(-1)
            }
            out.append(intPart[origIndex])
            // The digit was just appended, so its index is the last position.
            intOrigToTrans[origIndex] = out.length - 1
            transToOrig.add(origIndex)
        }

        return Triple(out.toString(), intOrigToTrans, transToOrig)
    }
}
