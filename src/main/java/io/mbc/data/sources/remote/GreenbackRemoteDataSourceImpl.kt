/*
 * Uploads a multipart body to a given URL through GreenbackApi, deriving the Content-Type header
 * from the body.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.GreenbackApi
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody

internal class GreenbackRemoteDataSourceImpl @Inject constructor(
    private val greenbackApi: GreenbackApi
) : GreenbackRemoteDataSource {

    override suspend fun uploadFile(url: String, body: MultipartBody) {
        // A boundary of abc yields "multipart/form-data; boundary=abc", matching the delimiter
        // used inside the body.
        val contentType = String.format(CONTENT_TYPE_VALUE, body.boundary)
        greenbackApi.uploadFile(url, contentType, body)
    }

    companion object {
        private const val CONTENT_TYPE_VALUE = "multipart/form-data; boundary=%s"
    }
}
