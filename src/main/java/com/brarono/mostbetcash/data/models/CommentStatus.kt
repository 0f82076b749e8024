/*
 * Enumerates the comment states, each tied to its wire string.
 */
package com.brarono.mostbetcash.data.models

import java.util.Locale

enum class CommentStatus(val status: String) {
    New("NEW"),
    Sent("SENT"),
    Answered("ANSWERED"),
    Viewed("VIEWED");

    companion object {
        private val reverse = values().associateBy { it.status }

        /**
         * Matching ignores case: viewed and VIEWED both map to Viewed, and unknown text returns
         * null.
         */
        fun fromValue(value: String): CommentStatus? = reverse[value.toUpperCase(Locale.ROOT)]
    }
}
