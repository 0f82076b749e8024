/*
 * Connects the Webim chat to the app's translations and passes the chat data streams straight
 * through. init loads the WebimSdk translations for the stored language into one TranslationsUtils
 * helper. On each emission it reads the Location entry and hands it to WebimProvider. The session,
 * unread count, messages, typing, single-message and survey calls only delegate to
 * WebimRepository.
 */
package io.mbc.data.mediators

import io.mbc.data.utils.TranslationsUtils
import io.mbc.domain.entities.data.webim.WebimMessage
import io.mbc.domain.entities.data.webim.WebimSurveyData
import io.mbc.domain.mediators.WebimMediator
import io.mbc.domain.providers.WebimProvider
import io.mbc.domain.repositories.LocalizationRepository
import io.mbc.domain.repositories.WebimRepository
import io.mbc.domain.storages.LanguagePreferenceStorage
import io.mbc.domain.translation.Translations

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.webim.android.sdk.WebimSession

class WebimMediatorImpl @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val webimRepository: WebimRepository,
    private val languagePreferenceStorage: LanguagePreferenceStorage,
    private val webimProvider: WebimProvider
) : BaseMediatorImpl(), WebimMediator {

    override fun init() {
        // берем все локализации для вебим чата и прогоняем через хэлпер получения переводов
        val webimSdkTranslationsUtils =
            TranslationsUtils().apply {
                // The section is set once here, so the same helper is reused for every translation
                // emission below.
                section = Translations.WebimSdk
            }

        // When no language is stored, an empty string is passed as the language code.
        localizationRepository.getTranslations(
            languagePreferenceStorage.getLanguage() ?: "",
            Translations.WebimSdk
        ).onEach { translations ->
            webimSdkTranslationsUtils.setTranslations(translations)

            // This runs on every emission, so the provider's location follows each new batch of
            // translations.
            webimProvider.setLocation(webimSdkTranslationsUtils.get(Translations.WebimSdk.Location))
        }.launchIn(mediatorScope)
    }

    override fun subscribeSession(): Flow<WebimSession?> =
        webimRepository.subscribeSession()

    override fun subscribeUnreadMessagesCount(): Flow<Int> =
        webimRepository.subscribeUnreadMessagesCount()

    override fun subscribeMessages(): Flow<List<WebimMessage>> =
        webimRepository.subscribeMessages()

    override fun subscribeOperatorTyping(): Flow<Boolean> =
        webimRepository.subscribeOperatorTyping()

    /**
     * The result is nullable; a missing message id yields null.
     */
    override suspend fun getMessage(messageId: String): WebimMessage? =
        webimRepository.getMessageById(messageId)

    override fun subscribeSurvey(): Flow<WebimSurveyData?> =
        webimRepository.subscribeSurvey()
}
