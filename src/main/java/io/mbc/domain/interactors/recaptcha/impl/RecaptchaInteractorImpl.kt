/*
 * Reads both reCAPTCHA values again on every access rather than caching them: the token from
 * AppConfig and the URL from RemoteConfigManager.
 */
package io.mbc.domain.interactors.recaptcha.impl

import io.mbc.domain.config.AppConfig
import io.mbc.domain.interactors.BaseInteractorImpl
import io.mbc.domain.interactors.recaptcha.RecaptchaInteractor
import io.mbc.domain.managers.RemoteConfigManager
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import javax.inject.Inject

class RecaptchaInteractorImpl @Inject constructor(
    languageMediator: LanguageMediator,
    localizationMediator: LocalizationMediator,
    private val appConfig: AppConfig,
    private val remoteConfigManager: RemoteConfigManager
) : BaseInteractorImpl(localizationMediator, languageMediator), RecaptchaInteractor {

    /**
     * Null when AppConfig holds no token, so callers must handle that case before passing it on.
     */
    override val recaptchaToken: String?
        get() = appConfig.recaptchaToken

    override val recaptchaUrl: String
        get() = remoteConfigManager.recaptchaUrl
}
