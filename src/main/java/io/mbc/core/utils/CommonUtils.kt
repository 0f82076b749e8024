/*
 * Text helpers for right-to-left detection and human-readable file sizes.
 */
package io.mbc.core.utils

import java.util.Locale

/**
 * True when any character has directionality class R or AL; empty text gives false.
 */
fun isTextRtl(text: String): Boolean {
    return text.chars().anyMatch {
        Character.getDirectionality(it).let { type ->
            type == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
                    type == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        }
    }
}

fun formatFileSize(bytes: Long?): String {
    if (bytes == null) return "0 B"

    if (bytes <= 0) return "0 B"

    val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
    var size = bytes.toDouble()
    var unitIndex = 0

    // Divides by 1024 until the value is below 1024 or the unit reaches PB: 1536 B becomes 1.5 KB
    // and 2048 B becomes 2 KB.
    while (size >= 1024 && unitIndex < units.lastIndex) {
        size /= 1024
        unitIndex++
    }

    return when {
        unitIndex == 0 -> "$bytes B"                    // exact bytes
        size % 1 == 0.0 -> String.format(Locale.US, "%.0f %s", size, units[unitIndex]) // whole number
        else -> String.format(Locale.US, "%.1f %s", size, units[unitIndex])              // one decimal
    }
}
