package io.mbc.data.repositories

import io.mbc.domain.entities.data.registration.RegistrationData
import io.mbc.domain.entities.data.registration.RegistrationPayloadData
import io.mbc.domain.repositories.RegistrationRepository
import io.mbc.domain.sources.remote.RegistrationRemoteDataSource
import javax.inject.Inject

/**
 * Репозиторий для осуществления регистрации
 */

internal class RegistrationRepositoryImpl @Inject constructor(
    private val registrationRemoteDataSource: RegistrationRemoteDataSource,
) : RegistrationRepository {

    /**
     * Метод предназначен для регистрации
     * [recaptchaToken] - токен проверки гугл - капчи
     * [registrationPayloadData] - данные для регистрации пользователя
     * [Long] - ID пользователя, предоставившего номер телефона
     */
    override suspend fun register(
        recaptchaToken: String,
        registrationPayloadData: RegistrationPayloadData,
    ): Long {
        // The returned ID is the one resendOtp and confirmOtp expect.
        return registrationRemoteDataSource.register(recaptchaToken, registrationPayloadData)
    }

    /**
     * Метод предназначен для повторой отправки смс с кодом
     * [id] - ID пользователя, предоставившего номер телефона
     */
    override suspend fun resendOtp(id: Long) {
        // Passes the ID from register straight to the remote source. Nothing is stored here.
        registrationRemoteDataSource.resendOtp(id)
    }

    /**
     * Метод предназначен для проверки кода подтверждения
     * [id] - ID пользователя, предоставившего номер телефона
     * [code] - код, высланный на телефон
     * [RegistrationData] - данные пользователя
     */
    override suspend fun confirmOtp(
        id: Long,
        code: String,
    ): RegistrationData {
        // The result is not cached. Each call goes to the remote source.
        return registrationRemoteDataSource.confirmOtp(id, code)
    }

}
