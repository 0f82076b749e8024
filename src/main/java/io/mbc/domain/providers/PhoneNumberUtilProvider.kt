/*
 * Hands out a libphonenumber PhoneNumberUtil through one synchronous call, so creating it stays
 * behind this interface.
 */
package io.mbc.domain.providers

import com.google.i18n.phonenumbers.PhoneNumberUtil

interface PhoneNumberUtilProvider {

    fun provide(): PhoneNumberUtil
}
