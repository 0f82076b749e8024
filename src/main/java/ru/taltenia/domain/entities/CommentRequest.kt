/*
 * Builds a JSON request body holding a single comment text.
 */
package ru.taltenia.domain.entities

import com.google.gson.Gson

import com.google.gson.annotations.SerializedName

import yp.o0_2
import yp.u_2

/**
 * The private constructor means instances come only from asRequestBody, which serialises {"text":
 * ...} with the supplied Gson and pairs it with "application/json".
 */
class CommentRequest private constructor(@SerializedName("text") val text: String) {

    companion object {
        fun asRequestBody(text: String, gson: Gson): o0_2 =
                o0_2.Companion.a(gson.toJson(CommentRequest(text)), u_2.k("application/json"))
    }
}
