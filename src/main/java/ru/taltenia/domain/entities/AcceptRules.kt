/*
 * Request body holding a single boolean sent under the "accept" key.
 */
package ru.taltenia.domain.entities

import com.google.gson.annotations.SerializedName

data class AcceptRules(
        @SerializedName("accept") val accept: Boolean
)
