package io.mbc.domain.entities.network.notification

import io.mbc.core.utils.DateTime as c_2
import com.google.gson.annotations.SerializedName as b_2

/**
 * imageUrl and imageFilename may be null; the other fields are non-null.
 */
data class NwNotificationDetailsResponse(
    @b_2("id")
    val id: Long,
    @b_2("status")
    val status: Status,
    @b_2("title")
    val title: String,
    @b_2("body")
    val body: String,
    @b_2("imageUrl")
    val imageUrl: String?,
    @b_2("imageFilename")
    val imageFilename: String?,
    @b_2("scheduledAt")
    val scheduledAt: c_2,
) {
    /**
     * Declaration order fixes ordinals, with UNKNOWN at zero; reordering changes them.
     */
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
