/*
 * Maps a comment status string from JSON to CommentStatus by exact match on four constants:
 * VIEWED, NEW, SENT and ANSWERED.
 */
package io.mbc.data.network.converters.enums

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import io.mbc.data.network.converters.base.BaseDeserializer
import io.mbc.domain.enums.comment.CommentStatus

internal class CommentStatusConverter : BaseDeserializer<CommentStatus>() {

    companion object {
        private const val VIEWED = "VIEWED"
        private const val NEW = "NEW"
        private const val SENT = "SENT"
        private const val ANSWERED = "ANSWERED"
    }

    /**
     * Anything else, including "new" in lower case or an empty string, falls to UNKNOWN instead of
     * failing the parse.
     */
    override fun deserialize(json: JsonElement, context: JsonDeserializationContext): CommentStatus =
        when (json.asString) {
            VIEWED -> CommentStatus.VIEWED
            NEW -> CommentStatus.NEW
            SENT -> CommentStatus.SENT
            ANSWERED -> CommentStatus.ANSWERED
            else -> CommentStatus.UNKNOWN
        }
}
