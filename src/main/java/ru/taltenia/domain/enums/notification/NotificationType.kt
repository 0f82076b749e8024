/*
 * Notification kinds, where isResetPassword is true only for RESET_PASSWORD.
 */
package ru.taltenia.domain.enums.notification

enum class NotificationType {
    UNKNOWN,
    RESET_PASSWORD,
    VIOLATION_WARN;

    val isResetPassword: Boolean get() = this == RESET_PASSWORD
}
