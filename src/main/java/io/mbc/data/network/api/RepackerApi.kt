/*
 * Retrofit calls that post user activity and install data; only install yields a parsed response.
 */
package io.mbc.data.network.api

import io.mbc.domain.entities.network.repacker.NwRepackerInstallBody
import io.mbc.domain.entities.network.repacker.NwRepackerInstallResponse
import io.mbc.domain.entities.network.repacker.NwRepackerUserActivityBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RepackerApi {

    /**
     * Returns Unit, so any response body is discarded.
     */
    @POST("mbc/repacker/v1/user-activity")
    suspend fun sendUserActivity(@Body body: NwRepackerUserActivityBody)

    @POST("mbc/repacker/v2/install")
    suspend fun install(@Body body: NwRepackerInstallBody): NwRepackerInstallResponse
}
