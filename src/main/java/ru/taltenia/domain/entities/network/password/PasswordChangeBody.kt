package ru.taltenia.domain.entities.network.password

import mb.b_2

/**
 * Holds a single password field, with no confirmation or second value.
 */
data class PasswordChangeBody(
    @b_2("password")
    val password: String
)
