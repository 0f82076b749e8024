/*
 * Stand-in for the cashier backend (not available here): what the app loads at start -
 * dictionaries (countries with phone codes, currencies, sign-up currencies), the country of the
 * caller's IP, the UI languages and the translations of the requested keys - and the app's own
 * housekeeping: version check, used-version log, install attribution ("repacker").
 * (DictionaryApi, LocalizationApi, RepackerApi, CoreApi provide-country / check_version / log-used-apk-version.)
 */
package backend

import java.util.UUID

private class Country(val id: Long, val name: String, val iso2: String, val iso3: String, val phoneCode: String, val locale: String, val currency: String)

private val COUNTRIES = listOf(
    Country(1, "United States", "US", "USA", "+1", "EN", "USD"),
    Country(2, "Germany", "DE", "DEU", "+49", "EN", "EUR"),
    Country(3, "France", "FR", "FRA", "+33", "FR", "EUR"),
    Country(4, "Russia", "RU", "RUS", "+7", "RU", "RUB"),
    Country(5, "India", "IN", "IND", "+91", "EN", "INR"),
    Country(6, "Bangladesh", "BD", "BGD", "+880", "BN", "BDT"),
    Country(7, "Uzbekistan", "UZ", "UZB", "+998", "UZ", "UZS"),
    Country(8, "Azerbaijan", "AZ", "AZE", "+994", "AZ", "AZN"),
    Country(9, "Turkey", "TR", "TUR", "+90", "TR", "TRY"),
    Country(10, "Egypt", "EG", "EGY", "+20", "AR", "EGP"),
    Country(11, "Pakistan", "PK", "PAK", "+92", "EN", "PKR"),
    Country(12, "Nepal", "NP", "NPL", "+977", "EN", "NPR"),
    Country(13, "Kyrgyzstan", "KG", "KGZ", "+996", "RU", "KGS"),
    Country(14, "Morocco", "MA", "MAR", "+212", "FR", "MAD"),
)

/** code, default country, right-to-left */
private val LANGUAGES = listOf(
    Triple("EN", "US", false), Triple("RU", "RU", false), Triple("FR", "FR", false), Triple("AR", "EG", true),
    Triple("TR", "TR", false), Triple("UZ", "UZ", false), Triple("AZ", "AZ", false), Triple("BN", "BD", false),
)

private val SIGN_UP_CURRENCIES = listOf("USD", "EUR", "RUB", "INR", "BDT", "UZS", "AZN", "TRY", "EGP", "PKR", "NPR", "KGS", "MAD")

/** The app's own default (English) texts, "section.key" -> text, when its Translations class is on the class path. */
private fun appDefaultTexts(): Map<String, String> = runCatching {
    val companion = Class.forName("io.mbc.domain.translation.Translations").getField("Companion").get(null)
    @Suppress("UNCHECKED_CAST")
    companion.javaClass.getMethod("getMapWithMocks").invoke(companion) as Map<String, String>
}.getOrDefault(emptyMap())

/** Texts the translation service holds for no key: the key's last part, made readable ("email_hint" -> "Email hint"). */
private fun readable(key: String): String =
    key.substringAfterLast('.').replace('_', ' ').replaceFirstChar { it.uppercase() }

internal fun Routes.dictionaryRoutes(backend: BackendServer) {
    val state = backend.state
    // locale -> key -> text: resource backend/translations.json {"EN": {"key": "text", ...}, ...} if there is
    // one, else the app's default texts, else readable keys
    val defaults by lazy { appDefaultTexts() }
    val texts: Map<String, Map<String, String>> = BackendServer::class.java.getResourceAsStream("/backend/translations.json")
        ?.reader()?.use { reader ->
            parseObject(reader.readText()).entrySet().associate { (locale, map) ->
                locale.uppercase() to map.asJsonObject.entrySet().associate { (key, text) -> key to text.asString }
            }
        }.orEmpty()

    // GrowthBook's features API, which the app's feature flags are read from (the app points its
    // GrowthBook client at the base URL): no flag is switched on here
    get("api/features/{clientKey}") { mapOf("features" to mapOf("mobile_verification_required" to mapOf("defaultValue" to false))) }

    get("mbc/dictionary/v2/dictionary/country_info") {
        COUNTRIES.map {
            linkedMapOf(
                "id" to it.id, "country" to it.name, "countryCodeIso2" to it.iso2, "countryCodeIso3" to it.iso3,
                "phoneCode" to it.phoneCode, "defaultLocale" to it.locale,
                "defaultCurrencyName" to state.currency(it.currency)!!.name, "defaultCurrencyCode" to it.currency,
            )
        }
    }
    get("mbc/dictionary/v2/dictionary/currency") {
        state.currencies.map {
            linkedMapOf("id" to it.id, "currencyName" to it.name, "currencyStringCode" to it.code,
                "currencyNumberCode" to it.number, "minorUnit" to it.minorUnit)
        }
    }
    get("mbc/dictionary/v2/dictionary/registration_currency") {
        SIGN_UP_CURRENCIES.map { mapOf("currencyStringCode" to it) }
    }
    get("/mbc/core/v1/provide-country") {
        mapOf("country" to state.ipCountry)
    }

    get("mbc/localization/v2/locale/list/all") {
        LANGUAGES.mapIndexed { i, (code, country, rtl) ->
            linkedMapOf(
                "id" to i + 1L, "name" to code, "isMbcInternalLocale" to true, "isBrandPlayerLocale" to true,
                "defaultCountryCodeIso2" to country, "textDirection" to if (rtl) "RTL" else "LTR",
            )
        }
    }
    post("mbc/localization/v2/translation/actual") { c ->
        val locale = c.json.needStr("locale").uppercase()
        if (LANGUAGES.none { it.first == locale }) throw ApiError.notFound("Locale")
        // Every text is at version 1: a key the app already holds at that version is not sent again
        val result = linkedMapOf<String, Any>()
        for (item in c.json.list("translations").filter { it.isJsonObject }.map { it.asJsonObject }) {
            val key = item.str("key") ?: continue
            if ((item.long("version") ?: -1) >= 1) continue
            val text = texts[locale]?.get(key) ?: texts["EN"]?.get(key) ?: defaults[key] ?: readable(key)
            result[key] = mapOf((item.str("namespace") ?: "default") to mapOf("content" to text, "version" to 1))
        }
        mapOf("keyToNamespaceWithActualTranslation" to result)
    }

    get("v1/apk/check_version") {
        linkedMapOf("minVersion" to state.minVersion, "latestVersion" to state.latestVersion, "url" to state.apkUrl)
    }
    post("mbc/franchisee/v1/log-used-apk-version") { c ->
        c.session().lastApkVersion = c.header("Version")
    }

    post("mbc/repacker/v2/install") { c ->
        val device = c.json.needStr("deviceId")
        c.json.needStr("apkDownloadId")
        mapOf("uuid" to state.repackerInstalls.getOrPut(device) { UUID.randomUUID().toString() })
    }
    post("mbc/repacker/v1/user-activity") { c ->
        val type = c.json.needStr("activityType")
        if (type != "AUTH" && type != "REG") throw ApiError.invalid("'activityType' must be AUTH or REG")
        state.franchisee(c.json.needLong("franchiseeId")) ?: throw ApiError.notFound("Franchisee")
        state.repackerActivities += "${c.json.str("installId")}:${c.json.long("franchiseeId")}:$type"
    }
}
