/*
 * Implements the greenback repository by passing every call straight to a remote data source, with
 * no caching or transformation. Fetching the form and creating a payment go to the core source,
 * while file uploads go to the greenback source.
 */
package io.mbc.data.repositories

import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import io.mbc.domain.repositories.GreenbackRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody

class GreenbackRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val greenbackRemoteDataSource: GreenbackRemoteDataSource,
) : GreenbackRepository {
    override suspend fun getGreenbackForm(identity: String): GreenbackFormData =
        coreRemoteDataSource.getGreenbackForm(identity)

    /**
     * The payment is created for the given cashpoint id, and the body is sent as received.
     */
    override suspend fun createPayment(
        cashpointId: Long,
        body: NwGreenbackPaymentBody
    ): GreenbackPaymentData =
        coreRemoteDataSource.createPayment(cashpointId, body)

    /**
     * Sends the multipart body to a URL chosen by the caller rather than to a fixed endpoint.
     */
    override suspend fun uploadFile(url: String, body: MultipartBody) {
        greenbackRemoteDataSource.uploadFile(
            url = url,
            body = body
        )
    }

}
