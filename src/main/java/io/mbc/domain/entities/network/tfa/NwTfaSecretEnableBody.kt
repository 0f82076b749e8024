package io.mbc.domain.entities.network.tfa

import com.google.gson.annotations.SerializedName

/**
 * Sent to enable the Tfa secret; unlike disabling, only the code is needed.
 */
data class NwTfaSecretEnableBody(
    @SerializedName("code")
    val code: String,
)
