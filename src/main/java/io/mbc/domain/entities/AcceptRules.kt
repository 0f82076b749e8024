/*
 * Gson-mapped body holding one boolean under the JSON key "accept".
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class AcceptRules(
    @SerializedName("accept")
    val accept: Boolean
)
