/*
 * Uploads a multipart body to a per-call URL given through @Url, which replaces the base URL. The
 * Content-Type argument overrides the body's own media type.
 */
package io.mbc.data.network.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface GreenbackApi {
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body body: MultipartBody,
    )
}
