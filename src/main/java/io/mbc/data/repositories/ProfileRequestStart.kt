package io.mbc.data.repositories

import io.mbc.domain.entities.data.phone.PhoneData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun FranchiseeRepositoryImpl.startProfileRequest(
    scope: CoroutineScope,
    phoneList: List<PhoneData>,
    franchiseeId: Long,
) = with(scope) {
    // The local and remote loads run concurrently, and the remote profile is submitted only after
    // the local read has finished. A null local profile submits nothing.
    val localJob = launch {
        profileLocalDataSource.get(phoneList)?.let {
            franchiseeCache.submitProfile(it)
        }
    }
    launch {
        coreRemoteDataSource.getProfileData(franchiseeId, phoneList)
            .let {
                localJob.join()
                franchiseeCache.submitProfile(it)
            }
    }
}
