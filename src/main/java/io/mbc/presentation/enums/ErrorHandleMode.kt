/*
 * Enumerates five error-handling modes naming base, local, either, both, or none.
 */
package io.mbc.presentation.enums

enum class ErrorHandleMode {
    NONE,
    ONLY_BASE,
    ONLY_LOCAL,
    BASE_OR_LOCAL,
    BASE_AND_LOCAL,
}
