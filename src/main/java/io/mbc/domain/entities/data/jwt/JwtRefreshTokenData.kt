/*
 * Holds only the "exp" expiry claim that Gson reads from a refresh token payload.
 */
package io.mbc.domain.entities.data.jwt

import com.google.gson.annotations.SerializedName

data class JwtRefreshTokenData(
  @SerializedName("exp")
  val expireAt: Long
)
