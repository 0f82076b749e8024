/*
 * Reports app installs and user actions to the repacker backend through RepackerApi. install sends
 * the download id, device id and app version, and returns the uuid from the response.
 * sendUserActivity posts an activity event with a nullable install id, the franchisee id and
 * optional click details.
 */
package io.mbc.data.sources.remote

import io.mbc.data.network.api.RepackerApi
import io.mbc.domain.entities.data.repacker.RepackerData
import io.mbc.domain.entities.network.repacker.NwRepackerInstallBody
import io.mbc.domain.entities.network.repacker.NwRepackerUserActivityBody
import io.mbc.domain.enums.repacker.RepackerActivityType
import io.mbc.domain.sources.remote.RepackerRemoteDataSource
import javax.inject.Inject

internal class RepackerRemoteDataSourceImpl @Inject constructor(
    private val repackerApi: RepackerApi
) : RepackerRemoteDataSource {

    override suspend fun install(apkDownloadId: String, deviceId: String, appVersion: String): String {
        return repackerApi.install(
            body = NwRepackerInstallBody(
                apkDownloadId = apkDownloadId,
                deviceId = deviceId,
                appVersion = appVersion
            )
        ).uuid
    }

    /**
     * installId is nullable and is passed through unchanged.
     */
    override suspend fun sendUserActivity(
        installId: String?,
        franchiseeId: Long,
        activityType: RepackerActivityType,
        repackerData: RepackerData?
    ) {
        repackerApi.sendUserActivity(
            body = NwRepackerUserActivityBody(
                installId = installId,
                franchiseeId = franchiseeId,
                activityType = activityType,
                clickInfo = repackerData?.let {
                    // This is built only when repackerData is non-null, and clickInfo stays null
                    // otherwise. The project field is sent as its backendName string.
                    NwRepackerUserActivityBody.ClickInfo(
                        partnerId = it.partnerId,
                        clickId = it.clickId,
                        projectName = it.project.backendName
                    )
                }
            )
        )
    }
}
