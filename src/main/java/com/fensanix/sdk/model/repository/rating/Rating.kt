/*
 * Holds a rate and a comment as strings, each defaulting to empty, and compares, hashes and prints
 * them by value like a data class.
 */
package com.fensanix.sdk.model.repository.rating

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rating(
    val rate: String = "",
    val comment: String = ""
){
    override fun toString(): String {
        return "Rating(rate=$rate, comment=$comment)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rating) return false

        if (rate != other.rate) return false
        if (comment != other.comment) return false

        return true
    }

    /**
     * Combines both hashes with 31, matching the fields that equals checks.
     */
    override fun hashCode(): Int {
        var result = rate.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }
}
