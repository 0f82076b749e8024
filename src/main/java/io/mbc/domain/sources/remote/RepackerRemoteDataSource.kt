/*
 * Reports app installs and user activity. install returns a string id, and sendUserActivity
 * accepts a nullable install id and optional repacker data for each franchisee.
 */
package io.mbc.domain.sources.remote

import io.mbc.domain.entities.data.repacker.RepackerData
import io.mbc.domain.enums.repacker.RepackerActivityType

interface RepackerRemoteDataSource {
    suspend fun install(apkDownloadId: String, deviceId: String, appVersion: String): String

    suspend fun sendUserActivity(
        installId: String?,
        franchiseeId: Long,
        activityType: RepackerActivityType,
        repackerData: RepackerData?
    )
}
