/*
 * Gson model of a profile payload: non-null email, phone object and three Boolean flags, nullable
 * name and telegram, and createdAt typed as DateTime.
 */
package io.mbc.domain.entities.network.profile

import com.google.gson.annotations.SerializedName

import io.mbc.core.utils.DateTime

data class NwProfileData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: Phone,
    @SerializedName("telegram")
    val telegram: String?,
    @SerializedName("isSmsNotificationEnabled")
    val isSmsNotificationEnabled: Boolean,
    @SerializedName("is2faEnabled")
    val is2faEnabled: Boolean,
    @SerializedName("isGoogleOAuthEnabled")
    val isGoogleOAuthEnabled: Boolean,
    @SerializedName("createdAt")
    val createdAt: DateTime,
) {

    /**
     * Nested phone object whose code and number are each nullable, so either may be absent.
     */
    data class Phone(
        @SerializedName("code")
        val code: String?,
        @SerializedName("number")
        val number: String?
    )
}
