/*
 * Maps the claims of a JWT payload through Gson; the exp claim becomes expireAt, while iat keeps
 * its name.
 */
package io.mbc.domain.entities.data.jwt

import com.google.gson.annotations.SerializedName

data class JwtPayloadData(
    @SerializedName("sub") val sub: String,
    @SerializedName("roles") val roles: List<Role>,
    @SerializedName("cashpointId") val cashpointId: String,
    @SerializedName("franchiseeId") val franchiseeId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("iat") val iat: Long,
    @SerializedName("exp") val expireAt: Long
) {
    /**
     * Gson matches each constant by name against the strings in the roles claim.
     */
    enum class Role {
        UNKNOWN,
        ROLE_MOBILE,
        ROLE_SUPER_CASHPOINT,
    }
}
