/*
 * Wraps comment text in a JSON request body; because the constructor is private, asRequestBody is
 * the only way to build one.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommentRequest private constructor(@Json(name = "text") val text: String) {
    companion object {

        fun asRequestBody(text: String, moshi: Moshi): RequestBody {
            // For the text hi, the JSON becomes {"text":"hi"}.
            val json = moshi.adapter(CommentRequest::class.java).toJson(CommentRequest(text))
            return json.toRequestBody("application/json".toMediaType())
        }

    }
}
