/*
 * Gson-mapped notification record with title and body text, icon and optional image URLs, creation
 * and update times as DateTime, and a read flag.
 */
package io.mbc.domain.entities.network.notification

import com.google.gson.annotations.SerializedName

import io.mbc.core.utils.DateTime

/**
 * Only imageUrl is declared nullable; every other field is a non-null Kotlin type.
 */
data class NwNotificationData (
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("body")
    val body: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("createdAt")
    val createdAt: DateTime,

    @SerializedName("updatedAt")
    val updatedAt: DateTime,

    @SerializedName("isRead")
    val isRead: Boolean
)
