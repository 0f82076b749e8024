/*
 * Subtype of IOException that carries a non-null unlockAt DateTime and sets no message.
 */
package io.mbc.domain.exceptions.network

import io.mbc.core.utils.DateTime
import java.io.IOException

class ResetPasswordFrozenException(
    val unlockAt: DateTime
) : IOException()
