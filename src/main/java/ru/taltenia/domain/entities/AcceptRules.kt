package ru.taltenia.domain.entities

import mb.b_2

/**
 * Holds one flag, read or written under the key accept.
 */
data class AcceptRules(
        @b_2("accept") val accept: Boolean
)
