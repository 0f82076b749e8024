package io.mbc.presentation.providers

import android.content.res.Resources
import io.mbc.domain.providers.DeviceInfoProvider
import java.util.Locale
import javax.inject.Inject

class DeviceInfoProviderImpl @Inject constructor() : DeviceInfoProvider {

    /**
     * The system's first locale, not the one the app may have switched to.
     */
    override fun getDeviceLocale(): Locale = Resources.getSystem().configuration.locales[0]
}
