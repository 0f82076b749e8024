/*
 * Response holding a single id; a plain class, so no data-class equality.
 */
package ru.taltenia.domain.entities.network.sing.up

import mb.JsonKey

class NwSignUpResponse(
    @JsonKey("id")val id: Long
)
