/*
 * Gson-serialized request body that carries a single Long under the JSON key "id".
 */
package io.mbc.domain.entities.network.sing.up

import com.google.gson.annotations.SerializedName

data class NwSignUpOtpResendBody(@SerializedName(value = "id") val id: Long)
