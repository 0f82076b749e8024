/*
 * Gson reads the JSON "brands" array into brandList, each element parsed as BrandData.
 */
package io.mbc.domain.entities.network.brand

import io.mbc.domain.entities.data.brand.BrandData
import com.google.gson.annotations.SerializedName

data class NwBrandListResponse(
    @SerializedName("brands")
    val brandList: List<BrandData>,
)
