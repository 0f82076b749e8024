/*
 * install sends a download id, device id and app version and returns a String. sendUserActivity
 * accepts a nullable installId and nullable RepackerData.
 */
package io.mbc.domain.repositories

import io.mbc.domain.entities.data.repacker.RepackerData
import io.mbc.domain.enums.repacker.RepackerActivityType

interface RepackerRepository {

    suspend fun install(
        apkDownloadId: String,
        deviceId: String,
        appVersion: String,
    ): String

    suspend fun sendUserActivity(
        installId: String?,
        franchiseeId: Long,
        activityType: RepackerActivityType,
        repackerData: RepackerData?,
    )
}
