/*
 * Turns a LanguageData code into an Android layout direction, a short code, a Locale and a
 * readable name. The name is built by getLocale and then formatted by getLanguageName.
 */
package io.mbc.domain.extensions

import android.view.View
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.language.LanguageDirection
import java.util.Locale

public fun LanguageData.getDirectionOrDefault(): Int {
    // A null direction falls back to whatever LanguageDirection.LTR reports, so missing data
    // yields a left-to-right layout.
    return if (direction?.isLtr ?: LanguageDirection.LTR.isLtr) {
        View.LAYOUT_DIRECTION_LTR
    } else {
        View.LAYOUT_DIRECTION_RTL
    }
}

/**
 * Takes the first two characters, for example "en_US" becomes "en". Codes shorter than two
 * characters come back whole.
 */
public val LanguageData.shortCode: String get() = code.take(2)


public fun LanguageData.getLocale(): Locale {
    // Only the first two parts are used: "pt_BR" gives Locale("pt", "BR"), and a third part such
    // as a variant in "a_b_c" is dropped.
    return if (code.contains("_")) {
        val list = code.split("_")
        Locale(list[0], list[1])
    } else {
        Locale(code)
    }
}

public val LanguageData.languageName: String
    @JvmName("languageName") get() = getLanguageName()

public fun LanguageData.getLanguageName(): String {
    val locale = this.getLocale()

    var displayName = ""

    val displayLanguage = locale.displayLanguage
    if (displayLanguage.isNotEmpty()) {
        // Only the first character is upper-cased, so "english" becomes "English" and the rest
        // keeps its case.
        displayName = displayLanguage[0].toString().uppercase() + displayLanguage.substring(1)
    }

    val displayCountry = locale.displayCountry
    if (!displayCountry.isNullOrBlank()) {
        displayName += " ($displayCountry)"
    }

    return displayName
}
