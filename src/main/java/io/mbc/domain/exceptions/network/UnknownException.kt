/*
 * Subtype of IOException that keeps a source string as a field, not as the message, so the message
 * stays null.
 */
package io.mbc.domain.exceptions.network

import java.io.IOException

class UnknownException(
    val source: String
) : IOException()
