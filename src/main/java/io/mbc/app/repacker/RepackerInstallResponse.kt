/*
 * Install call response whose single uuid field Gson reads from the JSON.
 */
package io.mbc.app.repacker

import com.google.gson.annotations.SerializedName

data class RepackerInstallResponse(

    @SerializedName("uuid")
    val uuid: String

)
