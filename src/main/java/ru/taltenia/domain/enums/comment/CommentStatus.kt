/*
 * Comment states, with flags that are true only for NEW and SENT.
 */
package ru.taltenia.domain.enums.comment

enum class CommentStatus {
    UNKNOWN,
    NEW,
    SENT,
    ANSWERED,
    VIEWED;

    val isNew: Boolean get() = this == NEW
    val isSend: Boolean get() = this == SENT
}
