/*
 * Pairs a block reason type with optional text, Serializable for java.io serialization; text may
 * be null.
 */
package ru.taltenia.domain.entities.data.block

import java.io.Serializable

import com.google.gson.annotations.SerializedName

import ru.taltenia.domain.enums.block.BlockReasonType

data class BlockReasonData(
    @SerializedName("type") val type: BlockReasonType,
    @SerializedName("text") val text: String?
) : Serializable
