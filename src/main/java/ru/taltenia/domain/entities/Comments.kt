/*
 * Wrapper matching a JSON object whose "comments" array holds the Comment entries.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class Comments(
        @SerializedName("comments") val comments: List<Comment>
)
