/*
 * Maps each input kind to a whole-string regex of allowed characters; NONE accepts any single-line
 * text.
 */
package io.mbc.presentation.compose.components.input

enum class InputDigits(val regex: Regex) {
    NONE(Regex("^.*$")),
    EMAIL(Regex("^[a-zA-Z\\d.\\-_@]*$")),
    CURRENCY(Regex("^\\p{L}*$")),
    NUMBER(Regex("^\\d*$")),
    AMOUNT(Regex("^[\\d\\s.]*$"))
}
