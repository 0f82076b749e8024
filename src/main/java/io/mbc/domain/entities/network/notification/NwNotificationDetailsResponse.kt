/*
 * Gson target for one notification's details, each field bound to the JSON key of the same name;
 * only imageUrl and imageFilename are nullable.
 */
package io.mbc.domain.entities.network.notification

import io.mbc.core.utils.DateTime
import com.google.gson.annotations.SerializedName

data class NwNotificationDetailsResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("status")
    val status: Status,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("imageFilename")
    val imageFilename: String?,
    @SerializedName("scheduledAt")
    val scheduledAt: DateTime,
) {
    enum class Status {
        UNKNOWN,
        SCHEDULED,
        ACTIVE,
        DELETED,
        CREATING,
        UPDATING_ACTIVE,
        UPDATING_SCHEDULED,
    }
}
