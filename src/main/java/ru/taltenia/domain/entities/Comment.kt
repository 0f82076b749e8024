package ru.taltenia.domain.entities

import java.util.Calendar

import mb.b_2

import ru.taltenia.domain.enums.comment.CommentStatus

/**
 * status is the only var, so it can change after parsing. text may be null.
 */
data class Comment(
        @b_2("text") val text: String?,
        @b_2("files") val files: List<File>,
        @b_2("commentStatus") var status: CommentStatus,
        @b_2("commentId") val id: Long,
        @b_2("isOperatorComment") val isOperator: Boolean,
        @b_2("createdAt") val createdAt: Calendar
)
