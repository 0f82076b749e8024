/*
 * Subtype of IOException that carries a freezedDateTime, which may be null, and sets no message.
 */
package io.mbc.domain.exceptions.network

import io.mbc.core.utils.DateTime
import java.io.IOException

class WrongCodeException(
    val freezedDateTime: DateTime?
) : IOException()
