/*
 * Defines comment states; isNew and isSend each test for one constant.
 */
package io.mbc.domain.enums.comment

enum class CommentStatus {
    UNKNOWN,
    NEW,
    SENT,
    ANSWERED,
    VIEWED;

    val isNew: Boolean
        get() = this == NEW

    val isSend: Boolean
        get() = this == SENT
}
