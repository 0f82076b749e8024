package io.mbc.data.mediators

import io.mbc.domain.config.AppConfig
import io.mbc.domain.mediators.RepackerMediator
import io.mbc.domain.providers.DeviceIdProvider
import io.mbc.domain.providers.RepackerDataProvider
import io.mbc.domain.providers.UuidProvider
import io.mbc.domain.repositories.RepackerRepository
import io.mbc.domain.storages.PreferenceStorage
import io.mbc.domain.storages.RepackerPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RepackerMediatorImpl @Inject constructor(
    deviceIdProvider: DeviceIdProvider,
    uuidProvider: UuidProvider,
    private val repackerRepository: RepackerRepository,
    private val preferenceStorage: PreferenceStorage,
    private val repackerPreferenceStorage: RepackerPreferenceStorage,
    private val appConfig: AppConfig,
    private val repackerDataProvider: RepackerDataProvider,
) : BaseMediatorImpl(), RepackerMediator {

    /**
     * The UUID is written in the background on mediatorScope, so construction returns before it
     * exists; install() waits for it. An existing UUID is never replaced.
     */
    private val deviceUuidStored: Job

    init {
        deviceUuidStored = mediatorScope.launch {
            if (preferenceStorage.getDeviceUuid() == null) {
                val deviceId = deviceIdProvider.provide()
                val uuid = uuidProvider.generate(deviceId)
                preferenceStorage.setDeviceUuid(uuid)
            }
        }
    }

    override suspend fun install() {
        // если нет данных, то устанавливать ничего не надо.
        val repackerData = repackerDataProvider.provide() ?: return
        val installVersionName = repackerPreferenceStorage.getInstallVersionName()
        val currentVersionName = appConfig.versionName
        // проверка на то, что версия приложения изменилась
        if (installVersionName != currentVersionName) {
            // A changed version name clears the flag, so install reports once per app version.
            repackerPreferenceStorage.setIsInstallCompleted(false)
        }
        val isInstallCompleted = repackerPreferenceStorage.isInstallCompleted()
        // Waits for the UUID from init (the first install runs right after construction). If init
        // failed, the non-null assertion below throws before the repository call.
        deviceUuidStored.join()
        val deviceUuid = preferenceStorage.getDeviceUuid()
        if (!isInstallCompleted) {
            val installId = repackerRepository.install(
                apkDownloadId = repackerData.downloadId,
                deviceId = deviceUuid!!,
                appVersion = currentVersionName,
            )
            // The completed flag is written last. If repackerRepository.install throws, nothing is
            // saved and the next call retries.
            repackerPreferenceStorage.setInstallId(installId)
            repackerPreferenceStorage.setInstallVersionName(currentVersionName)
            repackerPreferenceStorage.setIsInstallCompleted(true)
        }
    }
}
