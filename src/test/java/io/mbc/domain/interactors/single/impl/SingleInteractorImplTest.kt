/*
 * Drives SingleInteractorImpl.awaitIsTranslationsLoaded with three collaborators. A hand-written
 * LanguageMediator stores the chosen code in a field. A LocalizationMediator records each language
 * and section it is asked for. A CountryMediator fake answers getCountryDataByIp with a chosen
 * locale. The remaining dependencies fail on any call, except one that answers refresh. Tests read
 * the resulting language from the field and check the order of the loaded sections.
 */
package io.mbc.domain.interactors.single.impl

import io.mbc.domain.entities.TranslationData
import io.mbc.domain.entities.data.country.CountryData
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.fake
import io.mbc.domain.mediators.CountryMediator
import io.mbc.domain.mediators.LanguageMediator
import io.mbc.domain.mediators.LocalizationMediator
import io.mbc.domain.translation.Translations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The start job: before the first screen, a language is chosen (stored one, else the one of the
 * country found by IP, else EN) and the sign-in, main and home translations are loaded in it.
 */
class SingleInteractorImplTest {

    /**
     * Three languages with ids 0 to 2; note that English is the upper-case "EN", which is what the
     * fallback must produce.
     */
    private val languages = listOf("EN", "ru", "pt_BR").mapIndexed { i, code ->
        LanguageData(i.toLong(), code, true, true, null, null)
    }

    /**
     * setLanguage writes the chosen code back into code, so the test reads the interactor's choice
     * from this field.
     */
    private class Languages(var code: String, private val list: List<LanguageData>) : LanguageMediator {
        override fun getSelectedLanguageCode() = code
        override fun subscribeLanguageList(): Flow<List<LanguageData>> = flowOf(list)
        /**
         * list.first throws NoSuchElementException when code matches no entry, so this only works
         * once code is one of the listed codes.
         */
        override fun subscribeSelectedLanguage(): Flow<LanguageData> = flowOf(list.first { it.code == code })
        override suspend fun setLanguage(data: LanguageData) {
            code = data.code
        }
    }

    private val loaded = mutableListOf<Pair<String, Translations.Section>>()

    private val localization = object : LocalizationMediator {
        // The call is recorded when getTranslations is invoked, before the returned flow is
        // collected.
        override fun getTranslations(languageCode: String, section: Translations.Section): Flow<List<TranslationData>> {
            loaded += languageCode to section
            return flowOf(emptyList())
        }
    }

    /**
     * locale is the only varying argument; it is what the country lookup by IP hands back.
     */
    private fun country(locale: String) = CountryData(1, "Country", CountryCode.US, "USA", "+1", locale, "USD", "Dollar")

    private fun interactor(languages: LanguageMediator, country: CountryMediator) = SingleInteractorImpl(
        localization, languages, country, fake(), fake(), fake(), fake("refresh" to { Unit }), fake(),
    )

    /**
     * Answers only getCountryDataByIp; any other country call fails the test.
     */
    private fun countryByIp(locale: String): CountryMediator = fake("getCountryDataByIp" to { country(locale) })

    @Test
    fun firstStartTakesTheLanguageOfTheCountryFoundByIp() = runBlocking {
        val mediator = Languages("", languages)
        // The country's locale pt_BR matches a listed code, so it becomes the language and the
        // three sections load in pt_BR in this order.
        interactor(mediator, countryByIp("pt_BR")).awaitIsTranslationsLoaded()

        assertEquals("pt_BR", mediator.code)
        assertEquals(
            listOf("pt_BR" to Translations.SignIn, "pt_BR" to Translations.Main, "pt_BR" to Translations.Home),
            loaded,
        )
    }

    @Test
    fun firstStartFallsBackToEnglishForACountryWithoutItsLanguage() = runBlocking {
        val mediator = Languages("", languages)
        // "uz" matches no listed code, so the choice falls back to "EN" and every section loads in
        // EN.
        interactor(mediator, countryByIp("uz")).awaitIsTranslationsLoaded()

        assertEquals("EN", mediator.code)
        assertEquals(setOf("EN"), loaded.map { it.first }.toSet())
    }

    @Test
    fun storedLanguageIsKeptWithoutAskingForTheCountry() = runBlocking {
        val mediator = Languages("ru", languages)
        // The country fake fails the test if it is asked
        interactor(mediator, fake()).awaitIsTranslationsLoaded()

        // Reaching this point shows the country fake, which answers nothing, was never called; the
        // stored "ru" is kept and all three sections load in it.
        assertEquals("ru", mediator.code)
        assertEquals(3, loaded.count { it.first == "ru" })
    }
}
