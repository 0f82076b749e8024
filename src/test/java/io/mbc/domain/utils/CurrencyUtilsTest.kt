/*
 * Checks CurrencyUtils. prepareAmount accepts text, doubles, longs or any object, rounds half down
 * (to two decimals unless scale says otherwise) and drops trailing zeros; null or non-numeric
 * input gives empty text. formatAmount groups thousands with spaces, and formatCodeAndAmount puts
 * the code after the amount.
 */
package io.mbc.domain.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyUtilsTest {

    @Test
    fun prepareAmountRoundsHalfDownAndDropsTrailingZeros() {
        // 12.345 sits exactly on the half and rounds down to 12.34; 12.3451 is above the half and
        // rounds up to 12.35.
        assertEquals("12.34", CurrencyUtils.prepareAmount("12.345"))
        assertEquals("12.35", CurrencyUtils.prepareAmount("12.3451"))
        assertEquals("10.5", CurrencyUtils.prepareAmount(10.50))
        assertEquals("1500", CurrencyUtils.prepareAmount(1500L))
        // An amount of zero with trailing zeros becomes the plain "0".
        assertEquals("0", CurrencyUtils.prepareAmount("0.000"))
        assertEquals("3.1", CurrencyUtils.prepareAmount(3.14159, scale = 1))
    }

    @Test
    fun prepareAmountGivesEmptyTextForWhatIsNoNumber() {
        assertEquals("", CurrencyUtils.prepareAmount(null))
        // A comma as the decimal separator is not read as a number, so the result is empty.
        assertEquals("", CurrencyUtils.prepareAmount("12,5"))
        assertEquals("", CurrencyUtils.prepareAmount(Any()))
    }

    @Test
    fun formatsCodeAfterAmountOrGroupsThousands() {
        assertEquals("250.75 USD", CurrencyUtils.formatCodeAndAmount("USD", 250.75))
        assertEquals("1 234 567", CurrencyUtils.formatAmount(1234567))
        // With withDecimalFormat the result is the grouped amount alone, with no code appended.
        assertEquals("1 234 567", CurrencyUtils.formatCodeAndAmount("USD", 1234567, withDecimalFormat = true))
    }

    @Test
    fun doubleAmountRoundsLikeItsText() {
        // The double 12.345 must round to the same 12.34 as its text form.
        assertEquals("12.34", CurrencyUtils.prepareAmount(12.345))
    }
}
