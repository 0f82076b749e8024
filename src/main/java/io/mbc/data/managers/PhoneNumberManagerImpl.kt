/*
 * Derives phone details with libphonenumber: a "+code" prefix and an input mask for a CountryCode,
 * and the country, calling code or national number of a typed phone. Each phone-string method
 * keeps only digits, prepends "+" and parses with an empty default region, so the input must start
 * with its own calling code. Any exception gives null or an empty string instead of propagating.
 */
package io.mbc.data.managers

import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.mbc.core.extensions.remove
import io.mbc.core.extensions.unsafeLazy
import io.mbc.domain.enums.country.CountryCode
import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.providers.PhoneNumberUtilProvider
import javax.inject.Inject

class PhoneNumberManagerImpl @Inject constructor(
    phoneNumberUtilProvider: PhoneNumberUtilProvider
) : PhoneNumberManager {

    private val phoneNumberUtil: PhoneNumberUtil by unsafeLazy { phoneNumberUtilProvider.provide() }

    /**
     * The enum constant's name is used as the region code.
     */
    override fun getPhoneCode(countryCode: CountryCode): String {
        // example: name: RU, get 7 from RU
        val phone = phoneNumberUtil.getCountryCodeForRegion(countryCode.name)

        return "+$phone"
    }

    override fun getMask(countryCode: CountryCode): String {
        // example: name: RU
        val exampleNumber = phoneNumberUtil.getExampleNumberForType(countryCode.name, PhoneNumberUtil.PhoneNumberType.MOBILE)

        if (exampleNumber != null) {
            // Trace after the country code is stripped: "912 345-67-89" becomes "000 000-00-00",
            // then "000 000 00 00", then "[000] [000] [00] [00]"; each digit becomes 0 and each
            // space or dash starts a new group.
            val formatNumber = phoneNumberUtil.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            // strip the leading "+<country code>" from the formatted example number
            val withoutCountryCode = formatNumber.remove("+${exampleNumber.countryCode}").trim()
            // turn every digit group into a bracketed mask group, e.g. [000] [000] [00] [00]
            return "[" + withoutCountryCode
                .replace("\\d".toRegex(), "0")
                .remove("(")
                .remove(")")
                .replace("-", " ")
                .replace(" ", "] [") + "]"
        }

        // Reached when the library has no mobile example for the region, so the caller gets an
        // empty mask.
        return ""
    }

    override fun getCountryCode(phone: String): CountryCode? {
        return try {
            // A region that is not a CountryCode constant makes valueOf throw, which is caught
            // like a parse failure and gives null.
            val number = phoneNumberUtil.parse("+${phone.filter { it.isDigit() }}", "")
            CountryCode.valueOf(phoneNumberUtil.getRegionCodeForNumber(number).uppercase())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike getPhoneCode(CountryCode), the result has no "+", e.g. "7" rather than "+7".
     */
    override fun getPhoneCode(phone: String): String {
        return try {
            val number = phoneNumberUtil.parse("+${phone.filter { it.isDigit() }}", "")
            phoneNumberUtil.getCountryCodeForRegion(phoneNumberUtil.getRegionCodeForNumber(number)).toString()
        } catch (e: Exception) {
            ""
        }
    }

    override fun getPhoneWithoutCode(phone: String): String {
        return try {
            val number = phoneNumberUtil.parse("+${phone.filter { it.isDigit() }}", "")
            // The national significant number leaves out the calling code, so "+7 912 345-67-89"
            // gives "9123456789".
            phoneNumberUtil.getNationalSignificantNumber(number)
        } catch (e: Exception) {
            ""
        }
    }
}
