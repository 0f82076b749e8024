/*
 * Gson-mapped franchisee profile reply with the id, the email and a flag saying whether a password
 * reset is required.
 */
package io.mbc.domain.entities.network.franchisee

import com.google.gson.annotations.SerializedName

data class NwFranchiseeInfoResponse(
    @SerializedName("franchiseeId")
    val franchiseeId: Long,
    @SerializedName("email")
    val email: String,
    @SerializedName("resetPasswordRequired")
    val resetPasswordRequired: Boolean
)
