/*
 * Two outcomes, CANCEL and CONFIRM, which Gson serializes under their own names.
 */
package io.mbc.domain.enums.refill.player

import com.google.gson.annotations.SerializedName

enum class RefillPlayerStatus {
    @SerializedName("CANCEL")
    CANCEL,
    @SerializedName("CONFIRM")
    CONFIRM
}
