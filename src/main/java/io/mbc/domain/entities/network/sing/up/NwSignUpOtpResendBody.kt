package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName as b_2

/**
 * Data class, so two bodies with the same id are equal and hash alike.
 */
data class NwSignUpOtpResendBody(@b_2(value = "id") val id: Long)
