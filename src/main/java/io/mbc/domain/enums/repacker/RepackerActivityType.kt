/*
 * Activity types REG and AUTH, which Gson serializes under the same names.
 */
package io.mbc.domain.enums.repacker

import com.google.gson.annotations.SerializedName

enum class RepackerActivityType {
    @SerializedName("REG")
    REG,

    @SerializedName("AUTH")
    AUTH
}
