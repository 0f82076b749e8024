/*
 * Three-way validation result; isValid and isEmpty each test one value, INVALID has none.
 */
package ru.taltenia.domain.enums.validation

enum class ValidationStatus {
    EMPTY, INVALID, VALID;

    fun isValid() = this == VALID

    fun isEmpty() = this == EMPTY
}
