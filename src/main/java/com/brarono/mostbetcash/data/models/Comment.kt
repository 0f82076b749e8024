/*
 * Moshi model of one comment, which keeps its status as a mutable raw string.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import java.util.Date

data class Comment(
    @Json(name = "text") val text: String?,
    @Json(name = "files") val files: List<File>,
    @Json(name = "commentStatus") private var _status: String,
    @Json(name = "commentId") val id: Long,
    @Json(name = "isOperatorComment") val isOperator: Boolean,
    @Json(name = "createdAt") val createdAt: Date
) {

    /**
     * The status is parsed on every read, so a call to setViewedStatus shows up at once; an
     * unrecognized status string gives null.
     */
    val status: CommentStatus?
        get() = CommentStatus.fromValue(_status)

    fun setViewedStatus() {
        _status = CommentStatus.Viewed.status
    }
}
