/*
 * Lists notification kinds, including UNKNOWN, with equality checks for two of them.
 */
package io.mbc.domain.enums.notification

enum class NotificationType {
    UNKNOWN,
    PASSWORD_CHANGE,
    VIOLATION_WARNING,
    ;

    fun isPasswordChange() = this == PASSWORD_CHANGE
    fun isViolationWarning() = this == VIOLATION_WARNING
}
