/*
 * Holds the claims read from a JWT payload, with each field bound by Gson to the JSON key in its
 * annotation.
 */
package ru.taltenia.domain.entities.data.jwt

import com.google.gson.annotations.SerializedName

data class JwtPayloadData(
    @SerializedName("sub") val sub: String,
    @SerializedName("roles") val roles: List<Role>,
    @SerializedName("cashpointId") val cashpointId: String,
    @SerializedName("franchiseeId") val franchiseeId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("iat") val iat: Long,
    @SerializedName("exp") val exp: Long
) {

    /**
     * Gson matches role strings to these constants by name.
     */
    enum class Role {
        UNKNOWN,
        ROLE_MOBILE,
        ROLE_SUPER_CASHPOINT
    }

}
