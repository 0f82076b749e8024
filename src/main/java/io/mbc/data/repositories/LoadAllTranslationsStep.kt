/*
 * Loading step that creates a TranslationsRequest for languageCode and starts it.
 */
package io.mbc.data.repositories

internal suspend fun LocalizationRepositoryImpl.loadAllTranslationsStep(languageCode: String) {
    TranslationsRequest(languageCode).start()
}
