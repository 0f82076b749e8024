/*
 * Keeps the franchisee profile, cashpoint list and verification status in state flows that start
 * as null, and warnings in a plain list. Subscribers see only non-null values, so nothing arrives
 * before the first submit. The cashpoint list is kept sorted by id, and single-cashpoint updates
 * apply only to a list already submitted.
 */
package io.mbc.data.caches

import io.mbc.domain.caches.FranchiseeCache
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.profile.ProfileData
import io.mbc.domain.entities.data.warning.WarningData
import io.mbc.domain.enums.verification.VerificationStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class FranchiseeCacheImpl @Inject constructor() : FranchiseeCache {

    private val flowProfile = MutableStateFlow<ProfileData?>(null)
    private val flowCashpointList = MutableStateFlow<List<CashpointData>?>(null)
    private val flowVerificationStatus = MutableStateFlow<VerificationStatus?>(null)
    private val warningList = mutableListOf<WarningData>()


    override suspend fun submitProfile(profileData: ProfileData) {
        flowProfile.emit(profileData)
    }

    override fun subscribeProfile(): Flow<ProfileData> {
        return flowProfile.filterNotNull()
    }



    override suspend fun submitCashpointList(list: List<CashpointData>) {
        // Sorts a copy, so the caller's list keeps its order; for example [5, 1, 3] is stored as
        // [1, 3, 5].
        flowCashpointList.emit(list.toMutableList().also {
            if (it.size > 1) it.sortBy { it.id }
        })
    }

    override suspend fun submitCashpoint(cashpointData: CashpointData) {
        // The replay cache of a StateFlow holds just its current value, so this reads the list
        // without suspending, or an empty list if none was submitted.
        val list = (flowCashpointList.replayCache.firstOrNull() ?: listOf()).toMutableList()
        if (list.isEmpty()) return
        val indexCashpoint = list.indexOfFirst { it.id == cashpointData.id }
        // Unknown ids are ignored rather than added. For [1, 3, 5] and an update to 3, the old
        // entry is removed, the new one appended as [1, 5, 3], then sorted back to [1, 3, 5].
        if (indexCashpoint < 0) return
        list.removeAt(indexCashpoint)
        list.add(cashpointData)
        flowCashpointList.emit(list.also {
            if (it.size > 1) it.sortBy { it.id }
        })
    }

    override fun subscribeCashpointList(): Flow<List<CashpointData>> {
        return flowCashpointList.filterNotNull()
    }

    override fun getCashpoint(cashpointId: Long): CashpointData? {
        return (flowCashpointList.replayCache.firstOrNull() ?: listOf()).firstOrNull { it.id == cashpointId }
    }

    /**
     * A null status resets the flow; subscribers filter it out and keep the last status they saw.
     */
    override suspend fun submitVerificationStatus(verificationStatus: VerificationStatus?) {
        flowVerificationStatus.emit(verificationStatus)
    }

    override fun subscribeVerificationStatus(): Flow<VerificationStatus> {
        return flowVerificationStatus.filterNotNull()
    }

    override suspend fun submitWarnings(list: List<WarningData>) {
        warningList.clear()
        warningList.addAll(list)
    }

    override fun getWarnings(): List<WarningData> {
        return warningList.toMutableList()
    }

    override suspend fun removeWarnings() {
        warningList.clear()
    }
}
