/*
 * Checks whether a phone number (country code plus phone), an email or a Telegram handle is
 * already associated, by passing each query straight to CoreRemoteDataSource.
 */
package io.mbc.data.repositories

import io.mbc.domain.repositories.CoreRepository
import io.mbc.domain.sources.remote.CoreRemoteDataSource
import javax.inject.Inject

class CoreRepositoryImpl @Inject constructor(
    private val coreRemoteDataSource: CoreRemoteDataSource,
) : CoreRepository {

    override suspend fun isPhoneAssociated(code: String, phone: String) =
        coreRemoteDataSource.isPhoneAssociated(code, phone)

    override suspend fun isEmailAssociated(email: String) =
        coreRemoteDataSource.isEmailAssociated(email)

    override suspend fun isTelegramAssociated(telegram: String) =
        coreRemoteDataSource.isTelegramAssociated(telegram)
}
