/*
 * Declares one suspend GET, without Authorized, returning NwVersionCheckResponse.
 */
package io.mbc.data.network.api

import io.mbc.domain.entities.network.update.NwVersionCheckResponse
import retrofit2.http.GET

interface UpdateApi {

    @GET("v1/apk/check_version")
    suspend fun getLastVersionData(): NwVersionCheckResponse

}
