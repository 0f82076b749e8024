/*
 * Declares suspending checkOtp and resendOtp calls, both keyed by a Long id.
 */
package io.mbc.domain.interactors.auth

import io.mbc.domain.interactors.BaseInteractor

public interface SignUpOtpInteractor : BaseInteractor {

    public suspend fun checkOtp(id: Long, code: String)

    public suspend fun resendOtp(id: Long)

}
