package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep as c_2

/**
 * Every field is nullable, so callers must null-check errorCode, errorParams and uuid.
 */
@c_2
public data class RegisterOrderPaymentResponse(
    @SerializedName("error") val errorCode: String?,
    @SerializedName("error_params") val errorParams: List<ErrorParam>?,
    @SerializedName("uuid") val uuid: String?,
)
