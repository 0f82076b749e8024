/*
 * One comment read from JSON, with its text, attached files, status, id, author flag and creation
 * time.
 */
package ru.taltenia.domain.entities

import java.util.Calendar

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.comment.CommentStatus

/**
 * The status is the only var, so it can change after parsing while the other fields stay fixed.
 * The text may be null, but the files list may not.
 */
data class Comment(
        @SerializedName("text") val text: String?,
        @SerializedName("files") val files: List<File>,
        @SerializedName("commentStatus") var status: CommentStatus,
        @SerializedName("commentId") val id: Long,
        @SerializedName("isOperatorComment") val isOperator: Boolean,
        @SerializedName("createdAt") val createdAt: Calendar
)
