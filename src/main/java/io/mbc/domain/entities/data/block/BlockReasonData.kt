/*
 * Holds a block reason type with optional free text; Serializable, so it can be passed as a whole
 * object.
 */
package io.mbc.domain.entities.data.block

import com.google.gson.annotations.SerializedName
import io.mbc.domain.enums.block.BlockReasonType
import java.io.Serializable

data class BlockReasonData(
    @SerializedName("type") val type: BlockReasonType,
    @SerializedName("text") val text: String?
) : Serializable
