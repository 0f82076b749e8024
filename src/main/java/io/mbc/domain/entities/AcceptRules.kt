package io.mbc.domain.entities

import serialization.SerializedName

data class AcceptRules(
    @SerializedName("accept")
    val accept: Boolean
)
