/*
 * Models an error payload that Gson maps from the keys error and error_params; either field is
 * null when its key is missing.
 */
package io.mbc.domain.entities

import com.google.gson.annotations.SerializedName

data class Error(

    @SerializedName("error")
    val error: String?,

    @SerializedName("error_params")
    val errorParams: List<ErrorParam>?

)
