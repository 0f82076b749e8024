package ru.taltenia.domain.enums

import mb.b_2

/**
 * Only ERC20 and TRC20 carry a b_2 name; UNKNOWN has none.
 */
enum class CryptoNetwork {
    UNKNOWN,

    @b_2("ERC20") ERC20,
    @b_2("TRC20") TRC20,
}
