package io.mbc.domain.entities.network.auth

import com.google.gson.annotations.SerializedName

/**
 * Second sign-in step: carries only the Tfa code.
 */
data class NwAuthTfaBody(
    @SerializedName("code")
    val code: String,
)
