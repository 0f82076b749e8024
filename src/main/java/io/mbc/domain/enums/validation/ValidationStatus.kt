/*
 * Enum of three check outcomes, each with a boolean property that is true only for itself, so
 * exactly one property holds at a time.
 */
package io.mbc.domain.enums.validation

enum class ValidationStatus {

    EMPTY,

    INVALID,

    VALID;

    val isEmpty: Boolean
        get() {
            return this == EMPTY
        }

    val isInvalid: Boolean
        get() {
            return this == INVALID
        }

    val isValid: Boolean
        get() {
            return this == VALID
        }

}
