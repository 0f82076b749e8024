/*
 * Enum of phone check outcomes, where only VALID reports isValid as true.
 */
package io.mbc.domain.enums.validation

enum class ValidationPhoneStatus {

    EMPTY,

    INVALID,

    IS_NOT_MOBILE,

    VALID;

    val isValid: Boolean
        get() {
            return this == VALID
        }

}
