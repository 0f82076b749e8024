/*
 * Subtype of IOException that carries two nullable DateTime values, either of which may be absent,
 * and sets no message.
 */
package io.mbc.domain.exceptions.network

import io.mbc.core.utils.DateTime
import java.io.IOException

class OtpEnterAttemptFreezeException(
    val otpEnterFreezeDateTime: DateTime?,
    val otpResendFreezeDateTime: DateTime?
) : IOException()
