/*
 * Loads a form by identity, uploads a Uri for a presigned-file element and returns a string, and
 * creates a payment for a cashpoint from a map of string values.
 */
package io.mbc.domain.mediators

import android.net.Uri
import io.mbc.domain.entities.data.greenback.GreenbackElement
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData

interface GreenbackMediator {
    suspend fun getGreenbackForm(identity: String): GreenbackFormData

    suspend fun uploadFile(element: GreenbackElement.PresignedFile, uri: Uri): String

    suspend fun createPayment(cashpointId: Long, identity: String, payloadMap: Map<String, String>): GreenbackPaymentData
}
