/*
 * Contract for a form-driven refill: fetch form data by identity, upload any presigned file
 * fields, then create the payment from the collected values for a cashpoint.
 */
package io.mbc.domain.interactors.refill.cashpoint

import android.net.Uri
import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.greenback.GreenbackElement
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.interactors.BaseInteractor
import kotlinx.coroutines.flow.Flow

interface RefillGreenbackFormInteractor : BaseInteractor {

    suspend fun getGreenbackFormData(identity: String): GreenbackFormData

    /**
     * Not a suspend function; the payment result comes back wrapped in SuspendWrapper.
     */
    fun createPayment(
        cashpointId: Long,
        identity: String,
        payloadMap: Map<String, String>
    ): SuspendWrapper<GreenbackPaymentData>

    fun copy(name: String, value: String)

    fun subscribeBonuses(): Flow<List<BonusData>>

    /**
     * Suspends while the file at uri is uploaded for a PresignedFile element, then returns a
     * String result.
     */
    suspend fun uploadFile(element: GreenbackElement.PresignedFile, uri: Uri): String

    fun subscribeCashpointData(cashpointId: Long): Flow<CashpointData>
}
