/*
 * Uploads a multipart body to a URL chosen by the caller, suspending until the upload completes.
 */
package io.mbc.domain.sources.remote

import okhttp3.MultipartBody

interface GreenbackRemoteDataSource {
    suspend fun uploadFile(url: String, body: MultipartBody)
}
