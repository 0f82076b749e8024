package io.mbc.domain.enums

import com.google.gson.annotations.SerializedName as SerializedValue

enum class CryptoNetwork {
  UNKNOWN,
  @SerializedValue("ERC20")
  ERC20,
  @SerializedValue("TRC20")
  TRC20
}
