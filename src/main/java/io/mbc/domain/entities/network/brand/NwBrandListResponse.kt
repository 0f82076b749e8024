package io.mbc.domain.entities.network.brand

import io.mbc.domain.entities.data.brand.BrandData
import com.google.gson.annotations.SerializedName as b_2

/**
 * Elements are domain BrandData objects, so no separate mapping step is needed.
 */
data class NwBrandListResponse(
    @b_2("brands")
    val brandList: List<BrandData>,
)
