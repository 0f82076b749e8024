/*
 * Gson reads the JSON "brands" array into a list of BrandData.
 */
package ru.taltenia.domain.entities.network.brand

import com.google.gson.annotations.SerializedName
import ru.taltenia.domain.entities.data.brand.BrandData

data class NwBrandListResponse(
    @SerializedName("brands")
    val brandList: List<BrandData>
)
