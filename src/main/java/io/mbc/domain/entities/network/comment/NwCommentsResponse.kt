/*
 * Gson maps the JSON "comments" array straight into a list of CommentData.
 */
package io.mbc.domain.entities.network.comment

import com.google.gson.annotations.SerializedName
import io.mbc.domain.entities.data.comment.CommentData

class NwCommentsResponse(
    @SerializedName("comments") val commentList: List<CommentData>
)
