package ru.taltenia.domain.entities

import mb.b_2

/**
 * Wraps a response whose list sits under the key comments.
 */
data class Comments(
        @b_2("comments") val comments: List<Comment>
)
