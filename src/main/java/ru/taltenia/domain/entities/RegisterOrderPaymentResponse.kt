/*
 * Maps an order-payment registration reply whose error code, error params and uuid are all
 * nullable.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class RegisterOrderPaymentResponse(
  @SerializedName("error")
  val errorCode: String?,

  @SerializedName("error_params")
  val errorParams: List<ErrorParam>?,

  @SerializedName("uuid")
  val uuid: String?,
)
