package ru.taltenia.domain.entities.data.jwt

import mb.b_2

/**
 * iat and exp are JWT NumericDate values, counted in seconds rather than milliseconds.
 */
data class JwtPayloadData(
    @b_2("sub") val sub: String,
    @b_2("roles") val roles: List<Role>,
    @b_2("cashpointId") val cashpointId: String,
    @b_2("franchiseeId") val franchiseeId: String,
    @b_2("userId") val userId: String,
    @b_2("iat") val iat: Long,
    @b_2("exp") val exp: Long
) {

    enum class Role {
        UNKNOWN,
        ROLE_MOBILE,
        ROLE_SUPER_CASHPOINT
    }

}
