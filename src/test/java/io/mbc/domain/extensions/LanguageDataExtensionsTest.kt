/*
 * Checks the LanguageData extensions. getLocale splits a code such as pt_BR into language and
 * country, and shortCode keeps the part before the underscore. getDirectionOrDefault returns the
 * View RTL constant only for RTL, and LTR otherwise.
 */
package io.mbc.domain.extensions

import android.view.View
import io.mbc.domain.entities.data.language.LanguageData
import io.mbc.domain.enums.language.LanguageDirection
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageDataExtensionsTest {

    /**
     * Only the code and the direction vary; the other LanguageData arguments are fixed.
     */
    private fun language(code: String, direction: LanguageDirection? = null) =
        LanguageData(1, code, true, true, null, direction)

    @Test
    fun codeGivesLocaleAndShortCode() {
        assertEquals(Locale("pt", "BR"), language("pt_BR").getLocale())
        assertEquals(Locale("ru"), language("ru").getLocale())
        assertEquals("pt", language("pt_BR").shortCode)
        // A one-letter code with no underscore comes back whole as its shortCode.
        assertEquals("e", language("e").shortCode)
    }

    @Test
    fun layoutIsRightToLeftOnlyForRtlLanguages() {
        assertEquals(View.LAYOUT_DIRECTION_RTL, language("ar", LanguageDirection.RTL).getDirectionOrDefault())
        assertEquals(View.LAYOUT_DIRECTION_LTR, language("en", LanguageDirection.LTR).getDirectionOrDefault())
        // A language with no direction at all defaults to LTR.
        assertEquals(View.LAYOUT_DIRECTION_LTR, language("en").getDirectionOrDefault())
    }
}
