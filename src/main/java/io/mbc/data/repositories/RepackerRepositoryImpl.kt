package io.mbc.data.repositories

import io.mbc.domain.entities.data.repacker.RepackerData
import io.mbc.domain.enums.repacker.RepackerActivityType
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.sources.remote.RepackerRemoteDataSource
import javax.inject.Inject

/**
 * Репозиторий для отправки информации об установке и активности пользователя
 */

internal class RepackerRepositoryImpl @Inject constructor(
    private val repackerRemoteDataSource: RepackerRemoteDataSource
) : RepackerRepository {

    /**
     * Отправка информации об установке
     * [apkDownloadId] - информация как пользователь скачал приложение
     * [deviceId] - идентификатор устройства
     * [appVersion] - текущая версия приложения
     * [String] - ID установки
     */
    override suspend fun install(
        apkDownloadId: String,
        deviceId: String,
        appVersion: String
    ): String {
        // The returned install ID is the one sendUserActivity takes as installId.
        return repackerRemoteDataSource.install(apkDownloadId, deviceId, appVersion)
    }

    /**
     * Отправка события активности пользователя
     * [installId] - ID установки
     * [franchiseeId] - ID франчайзи
     * [activityType] - тип активности
     * [repackerData] - дополнительные данные для формирования payload-а
     */
    override suspend fun sendUserActivity(
        installId: String?,
        franchiseeId: Long,
        activityType: RepackerActivityType,
        repackerData: RepackerData?
    ) {
        // Passes the arguments through unchanged. The remote source builds the payload from
        // repackerData.
        repackerRemoteDataSource.sendUserActivity(
            installId,
            franchiseeId,
            activityType,
            repackerData
        )
    }
}
