/*
 * Asks the remote source whether an update exists for the running app, passing the version name
 * from the app config, and returns its answer unchanged.
 */
package io.mbc.data.repositories

import io.mbc.domain.config.AppConfig
import io.mbc.domain.entities.data.update.UpdateData
import io.mbc.domain.repositories.UpdateRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import javax.inject.Inject

class UpdateRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
    private val appConfig: AppConfig
) : UpdateRepository {

    override suspend fun getUpdate(): UpdateData {
        return coreRemoteDataSource.checkVersion(appConfig.versionName)
    }

}
