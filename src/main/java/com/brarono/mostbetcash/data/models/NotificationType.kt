/*
 * Known notification types, each tied to its wire string, with lookup from that string back to the
 * constant.
 */
package com.brarono.mostbetcash.data.models

enum class NotificationType(
    val type: String
) {
    ResetPassword("RESET_PASSWORD"),
    ViolationWarn("VIOLATION_WARN");

    companion object {
        private val reverse = values().associateBy(NotificationType::type)
        fun fromType(type: String?): NotificationType? {
            // A null or unrecognised string gives null, so callers must handle it.
            return if (type == null) null else reverse[type]
        }
    }
}
