/*
 * Hands out libphonenumber's shared PhoneNumberUtil instance, fetched on the first provide() call
 * and then kept in a lazily initialized property.
 */
package io.mbc.data.providers

import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.mbc.core.extensions.unsafeLazy
import io.mbc.domain.providers.PhoneNumberUtilProvider
import javax.inject.Inject

internal class PhoneNumberUtilsProviderImpl @Inject constructor(
) : PhoneNumberUtilProvider {

    private val phoneUtils: PhoneNumberUtil by unsafeLazy { PhoneNumberUtil.getInstance() }

    override fun provide(): PhoneNumberUtil = phoneUtils
}
