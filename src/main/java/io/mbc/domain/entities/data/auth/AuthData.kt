/*
 * Gathers the tokens, franchisee id and the password-change and two-factor flags from any of three
 * network login responses into one value, so later code need not know which login path produced
 * it.
 */
package io.mbc.domain.entities.data.auth

import io.mbc.domain.entities.network.auth.NwAuthGoogleResponse
import io.mbc.domain.entities.network.auth.NwAuthResponse
import io.mbc.domain.entities.network.auth.NwAuthTfaResponse

data class AuthData(val accessToken:String,
                    val refreshToken: String?,
                    val isPasswordMustBeChange: Boolean,
                    val franchiseeId: Long,
                    val isTfaRequired: Boolean) {
    /**
     * Maps passwordResetRequired to isPasswordMustBeChange and is2faRequired to isTfaRequired; the
     * two constructors below repeat this mapping, so a field change must be made in all three.
     */
    constructor(response: NwAuthResponse):this(
        response.access,
        response.refresh,
        response.passwordResetRequired,
        response.franchiseeId,
        response.is2faRequired
    )
    constructor(response: NwAuthTfaResponse):this(
            response.access,
            response.refresh,
            response.passwordResetRequired,
            response.franchiseeId,
            response.is2faRequired
    )
    constructor(response: NwAuthGoogleResponse):this(
            response.access,
            response.refresh,
            response.passwordResetRequired,
            response.franchiseeId,
            response.is2faRequired
    )
}
