/*
 * Subtype of IOException that carries a non-null changeEmailFreezeDateTime and sets no message.
 */
package io.mbc.domain.exceptions.network

import io.mbc.core.utils.DateTime
import java.io.IOException

class ChangeEmailFreezedException(
    val changeEmailFreezeDateTime: DateTime
) : IOException()
