/*
 * Gson-mapped comment with optional text, attached files, a status, an id, an operator flag and a
 * creation time.
 */
package io.mbc.domain.entities.data.comment

import io.mbc.core.utils.DateTime
import io.mbc.domain.enums.comment.CommentStatus
import com.google.gson.annotations.SerializedName

/**
 * status is the one var, so it can be reassigned after parsing; id, status and isOperator read the
 * keys commentId, commentStatus and isOperatorComment.
 */
data class CommentData(
    @SerializedName("text")
    val text: String?,
    @SerializedName("files")
    val files: List<File>,
    @SerializedName("commentStatus")
    var status: CommentStatus,
    @SerializedName("commentId")
    val id: Long,
    @SerializedName("isOperatorComment")
    val isOperator: Boolean,
    @SerializedName("createdAt")
    val createdAt: DateTime
) {
    /**
     * url is nullable, so a file entry can arrive without a link.
     */
    data class File(
        @SerializedName("url")
        val url: String?
    )
}
