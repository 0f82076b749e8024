/*
 * Describes each language by a locale code, a backend code, a display code and the countries that
 * use it, and resolves a language from a code or a country. Both lookups scan entries in
 * declaration order and return the first match. Null, empty or unmatched input falls back to EN.
 * valuesOrdered returns every entry with one chosen language moved to the front.
 */
package ru.taltenia.domain.enums

import gp.r_2

import ru.taltenia.domain.enums.country.CountryCode

/**
 * displayCode defaults to code, and countryCodes defaults to an empty list, so EN matches no
 * country by itself.
 */
enum class Language(
    val code: String,
    val backendCode: String,
    val displayCode: String = code,
    val countryCodes: List<CountryCode> = listOf()
) {

    // Одному языку может соответствовать несколько стран (но не наоборот)

    // Первая локаль всегда для fallback - это английский

    EN("en", "EN"),
    /**
     * Because fromCountryCode returns the first entry whose list holds the country, a country
     * listed under two entries would only ever resolve to the earlier one.
     */
    AR("ar", "AR", countryCodes = listOf(
        CountryCode.AE, CountryCode.DZ, CountryCode.BH,
        CountryCode.IQ, CountryCode.JO, CountryCode.KW, CountryCode.LB,
        CountryCode.LY, CountryCode.OM, CountryCode.QA, CountryCode.SA,
        CountryCode.SY, CountryCode.YE, CountryCode.ER, CountryCode.DJ,
        CountryCode.MR, CountryCode.SD, CountryCode.TD
    )),
    /**
     * Regional variants pair an underscored code with a displayCode of the region alone, so AR_EG
     * shows "EG" rather than "ar_EG".
     */
    AR_EG("ar_EG", "AR_EG", displayCode = "EG", countryCodes = listOf(CountryCode.EG)),
    AR_MA("ar_MA", "AR_MA", displayCode = "MA", countryCodes = listOf(CountryCode.MA)),
    AR_TN("ar_TN", "AR_TN", displayCode = "TN", countryCodes = listOf(CountryCode.TN)),
    AZ("az", "AZ", countryCodes = listOf(CountryCode.AZ)),
    BN("bn", "BN", countryCodes = listOf(CountryCode.BD)),
    ES("es", "ES", countryCodes = listOf(
        CountryCode.AR, CountryCode.BO, CountryCode.CL, CountryCode.CO,
        CountryCode.CR, CountryCode.DO, CountryCode.EC, CountryCode.SV,
        CountryCode.GT, CountryCode.HN, CountryCode.MX, CountryCode.NI,
        CountryCode.PA, CountryCode.PY, CountryCode.PE, CountryCode.PR,
        CountryCode.ES, CountryCode.UY, CountryCode.VE
    )),
    FR("fr", "FR", countryCodes = listOf(CountryCode.FR, CountryCode.BE, CountryCode.CA, CountryCode.CH)),
    HI("hi", "HI", countryCodes = listOf(CountryCode.IN)),
    NE("ne", "NE", countryCodes = listOf(CountryCode.NP)),
    RU("ru", "RU", countryCodes = listOf(CountryCode.RU, CountryCode.MO)),
    SI("si", "SI", countryCodes = listOf(CountryCode.LK)),
    TR("tr", "TR", countryCodes = listOf(CountryCode.TR)),
    UR("ur", "UR", countryCodes = listOf(CountryCode.PK)),
    UZ("uz", "UZ", countryCodes = listOf(CountryCode.UZ)),
    VI("vi", "VI", countryCodes = listOf(CountryCode.VN)),
    ;

    companion object {
        /**
         * Returns the first entry, in declaration order, for which r_2.g0 accepts the given code
         * and that entry's code, and returns EN when none does.
         */
        fun fromCode(code: String?): Language {
            if (code.isNullOrEmpty()) return EN
            for (language in values()) {
                if (r_2.g0(code, language.code)) {
                    return language
                }
            }
            return EN
        }

        /**
         * Example: CountryCode.CA resolves to FR and CountryCode.MO to RU, while null or a country
         * in no list gives EN.
         */
        fun fromCountryCode(code: CountryCode?): Language {
            if (code == null) return EN
            for (language in values()) {
                if (code in language.countryCodes) return language
            }
            return EN
        }

        /**
         * Example: valuesOrdered(RU) gives RU, EN, AR, AR_EG and so on, with every other entry
         * kept in declaration order.
         */
        fun valuesOrdered(currentLanguage: Language) =
            mutableListOf<Language>().apply {
                for (language in values()) {
                    // Only one entry can equal currentLanguage, so at most one insert goes to
                    // index 0 and each other entry is appended in turn.
                    if (language == currentLanguage) add(0, language)
                    else add(language)
                }
            }
    }
}
