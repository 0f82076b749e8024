/*
 * Text direction constants that Gson reads and writes as LTR or RTL.
 */
package io.mbc.domain.enums.language

import com.google.gson.annotations.SerializedName

enum class LanguageDirection {
    @SerializedName("LTR") LTR,
    @SerializedName("RTL") RTL;

    val isLtr: Boolean
        get() = this == LTR
}
