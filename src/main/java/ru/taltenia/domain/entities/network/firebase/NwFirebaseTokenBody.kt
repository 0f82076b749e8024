package ru.taltenia.domain.entities.network.firebase

import mb.b_2

/**
 * The token property carries the annotation string firebaseToken, so keep that string when
 * renaming the property.
 */
data class NwFirebaseTokenBody(
    @b_2("franchiseeId")
    val franchiseeId: Long,
    @b_2("firebaseToken")
    val token: String
)
