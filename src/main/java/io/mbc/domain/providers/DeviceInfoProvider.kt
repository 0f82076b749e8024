/*
 * Exposes the device Locale through one synchronous, non-null getter that implementations supply.
 */
package io.mbc.domain.providers

import java.util.Locale

interface DeviceInfoProvider {

    fun getDeviceLocale(): Locale
}
