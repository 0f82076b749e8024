/*
 * Drives the greenback refill form by delegating to the cashpoint, greenback and deposit mediators
 * and the clipboard manager. It streams bonuses and the selected cashpoint's data, loads the form
 * definition for an identity, uploads a file for a presigned-file element and creates the payment
 * from a cashpoint id, identity and string payload map. The class keeps no state, so each call
 * depends only on its arguments and the mediators.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl

import android.net.Uri

import io.mbc.core.utils.SuspendWrapper
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.greenback.GreenbackElement
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.entities.data.greenback.GreenbackPaymentData
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.refill.cashpoint.RefillGreenbackFormInteractor
import io.mbc.domain.managers.ClipboardManager
import io.mbc.domain.mediators.CashpointMediator
import io.mbc.domain.mediators.DepositMediator
import io.mbc.domain.mediators.GreenbackMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class RefillGreenbackFormInteractorImpl @Inject constructor(
    localizationMediator: LocalizationMediator,
    languageMediator: LanguageMediator,
    private val cashpointMediator: CashpointMediator,
    private val greenbackMediator: GreenbackMediator,
    private val depositMediator: DepositMediator,
    private val clipboardManager: ClipboardManager,
) : BaseInteractorImpl(localizationMediator, languageMediator), RefillGreenbackFormInteractor {
    /**
     * Passes false to the bonus subscription, the same as the agent interactor.
     */
    override fun subscribeBonuses(): Flow<List<BonusData>> {
        return depositMediator.subscribeBonuses(false)
    }

    override fun subscribeCashpointData(cashpointId: Long): Flow<CashpointData> {
        // Maps each emitted cashpoint list to the entry with the given id, and filterNotNull drops
        // emissions where no entry matches. A missing id therefore leaves the flow silent instead
        // of failing, unlike the first-based lookups in the other interactors, which throw.
        return cashpointMediator.getCashpointList()
            .map { cashpointDataList ->
                cashpointDataList.find { it.id == cashpointId }
            }
            .filterNotNull()
    }

    override suspend fun getGreenbackFormData(identity: String): GreenbackFormData {
        return greenbackMediator.getGreenbackForm(identity = identity)
    }

    override fun copy(name: String, value: String) {
        clipboardManager.copy(name, value)
    }

    override suspend fun uploadFile(element: GreenbackElement.PresignedFile, uri: Uri): String {
        return greenbackMediator.uploadFile(element, uri)
    }

    override fun createPayment(
        cashpointId: Long,
        identity: String,
        payloadMap: Map<String, String>
    ): SuspendWrapper<GreenbackPaymentData> {
        // createPayment is not a suspend function; it only builds a SuspendWrapper around the
        // mediator call, and when that call runs is up to the wrapper.
        return SuspendWrapper {
            greenbackMediator.createPayment(
                cashpointId = cashpointId,
                identity = identity,
                payloadMap = payloadMap
            )
        }
    }
}
