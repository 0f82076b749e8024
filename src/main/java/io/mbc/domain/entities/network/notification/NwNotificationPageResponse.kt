/*
 * Gson-mapped page of notifications plus a totalCount held separately from items.size.
 */
package io.mbc.domain.entities.network.notification

import com.google.gson.annotations.SerializedName

data class NwNotificationPageResponse (
    @SerializedName("items")
    val items: List<NwNotificationData>,

    @SerializedName("totalCount")
    val totalCount: Int
)
