/*
 * Gson request body for authentication, where the email travels under the JSON key "username".
 */
package ru.taltenia.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

data class NwAuthBody(
    @SerializedName("username") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("cashpoint_id") val cashpointId: String
)
