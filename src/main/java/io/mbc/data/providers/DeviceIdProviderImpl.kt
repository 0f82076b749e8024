package io.mbc.data.providers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import io.mbc.domain.providers.DeviceIdProvider
import javax.inject.Inject

class DeviceIdProviderImpl @Inject constructor(
    private val context: Context,
) : DeviceIdProvider {

    /**
     * The ANDROID_ID of this app on this device; empty if the system has none.
     */
    @SuppressLint("HardwareIds")
    override fun provide(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
