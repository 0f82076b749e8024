/*
 * Moshi wrapper whose JSON object holds the comment list under comments.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class Comments(

    @Json(name = "comments")
    val comments: List<Comment>
)
