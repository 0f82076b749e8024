package io.mbc.domain.enums

import serialization.SerializedValue

enum class CryptoNetwork {
  UNKNOWN,
  @SerializedValue("ERC20")
  ERC20,
  @SerializedValue("TRC20")
  TRC20
}
