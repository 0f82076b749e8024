/*
 * Fetches a Greenback form by identity and creates a payment for a cashpoint from a request body.
 * It also uploads a multipart body to a URL that the caller supplies.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.entities.network.refill.NwGreenbackPaymentBody
import okhttp3.MultipartBody

interface GreenbackRepository {

    suspend fun getGreenbackForm(identity: String): GreenbackFormData

    suspend fun createPayment(
        cashpointId: Long,
        body: NwGreenbackPaymentBody
    ): GreenbackPaymentData

    suspend fun uploadFile(url: String, body: MultipartBody)
}
