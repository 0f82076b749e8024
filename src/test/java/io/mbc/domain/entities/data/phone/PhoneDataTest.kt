/*
 * Checks PhoneData.buildFullMask: after the plus sign, the digits of the phone code become a
 * bracketed run of zeros, followed by a space and the local mask.
 */
package io.mbc.domain.entities.data.phone

import io.mbc.domain.enums.country.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Test

class PhoneDataTest {

    private fun phone(code: String, mask: String) = PhoneData(
        countryCode = CountryCode.US,
        countryCodeIso3 = "USA",
        phoneCode = code,
        phoneMask = mask,
        countryName = "United States",
        language = "en",
    )

    @Test
    fun fullMaskHasOneSlotPerDigitOfThePhoneCode() {
        // "+380" has three digits and gives "+[000]"; "+1" has one and gives "+[0]".
        assertEquals("+[000] (00) 000-00-00", phone("+380", "(00) 000-00-00").buildFullMask())
        assertEquals("+[0] (000) 000-0000", phone("+1", "(000) 000-0000").buildFullMask())
    }
}
