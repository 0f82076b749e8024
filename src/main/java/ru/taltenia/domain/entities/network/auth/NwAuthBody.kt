package ru.taltenia.domain.entities.network.auth

import mb.b_2

/**
 * Property email is paired with the annotation string username, not email.
 */
data class NwAuthBody(
    @b_2("username") val email: String,
    @b_2("password") val password: String,
    @b_2("cashpoint_id") val cashpointId: String
)
