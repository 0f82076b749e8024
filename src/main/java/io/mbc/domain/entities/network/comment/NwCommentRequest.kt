/*
 * Wraps a comment string in a one-field object and serializes it with the caller's Gson into a
 * JSON request body.
 */
package io.mbc.domain.entities.network.comment

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Private constructor: instances come only from the extension below.
 */
internal class NwCommentRequest private constructor(
    @SerializedName("text") val text: String
) {
    companion object {
        fun String.asRequestBody(gson: Gson): RequestBody {
            val requestMap = NwCommentRequest(this)
            val requestJson = gson.toJson(requestMap)
            return requestJson.toRequestBody("application/json".toMediaType())
        }
    }
}
