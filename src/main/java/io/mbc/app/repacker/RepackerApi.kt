/*
 * Retrofit endpoint that posts install details and decodes a response carrying a uuid.
 */
package io.mbc.app.repacker

import retrofit2.http.Body
import retrofit2.http.POST

interface RepackerApi {

    @POST("mbc/repacker/v2/install")
    suspend fun install(@Body body: RepackerInstallBody): RepackerInstallResponse

}
