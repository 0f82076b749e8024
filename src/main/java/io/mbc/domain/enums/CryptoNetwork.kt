/*
 * Names the crypto networks; ERC20 and TRC20 carry explicit Gson serialized names.
 */
package io.mbc.domain.enums

import com.google.gson.annotations.SerializedName

enum class CryptoNetwork {
  UNKNOWN,
  @SerializedName("ERC20")
  ERC20,
  @SerializedName("TRC20")
  TRC20
}
