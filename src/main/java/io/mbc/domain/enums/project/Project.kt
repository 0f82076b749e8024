/*
 * A single project constant that Gson serializes as MBC and that also carries a backendName.
 */
package io.mbc.domain.enums.project

import com.google.gson.annotations.SerializedName

enum class Project(val backendName: String) {
    @SerializedName("MBC")
    MBC("MBC");

    val isMbc: Boolean
        get() = this == MBC
}
