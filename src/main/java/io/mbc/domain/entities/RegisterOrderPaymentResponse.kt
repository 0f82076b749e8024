/*
 * Carries the result of registering an order payment. Every field is nullable, and @Keep stops
 * code shrinking from removing the class.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
public data class RegisterOrderPaymentResponse(
    @SerializedName("error") val errorCode: String?,
    @SerializedName("error_params") val errorParams: List<ErrorParam>?,
    @SerializedName("uuid") val uuid: String?,
)
