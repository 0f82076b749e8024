/*
 * Request body that Gson serializes to a single password field.
 */
package ru.taltenia.domain.entities.network.password

import com.google.gson.annotations.SerializedName

data class PasswordChangeBody(
    @SerializedName("password")
    val password: String
)
