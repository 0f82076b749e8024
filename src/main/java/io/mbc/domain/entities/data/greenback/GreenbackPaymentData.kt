/*
 * Holds a payment response read by Gson. The payload type and an optional data block, whose type
 * and URL go with it, tell the caller how to proceed.
 */
package io.mbc.domain.entities.data.greenback

import com.google.gson.annotations.SerializedName

data class GreenbackPaymentData(
  @SerializedName("payload")
  val payload: Payload
) {

  /**
   * Data is nullable, so a payload can arrive without any URL.
   */
  data class Payload(
    @SerializedName("type")
    val type: PayloadType,
    @SerializedName("data")
    val data: Data?
  )

  data class Data(
    @SerializedName("type")
    val type: DataType,
    @SerializedName("url")
    val url: String
  )

  enum class PayloadType {
    UNKNOWN, LINK;

    val isLink: Boolean get() = this == LINK
  }

  enum class DataType {
    UNKNOWN, REDIRECT, OFFLINE;

    val isRedirect: Boolean get() = this == REDIRECT
  }
}
