package ru.taltenia.domain.entities.network.auth

import mb.b_2

/**
 * Property names differ from the annotation strings: accessToken pairs with access, refreshToken
 * with refresh.
 */
data class NwAuthResponse(
    @b_2("access") val accessToken: String,
    @b_2("refresh") val refreshToken: String
)
