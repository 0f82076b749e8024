package io.mbc.core_ui.extensions.platform

import android.content.pm.PackageManager

private const val TELEGRAM_PACKAGE = "org.telegram.messenger"

fun PackageManager.isTelegramInstalled(): Boolean = try {
    getPackageInfo(TELEGRAM_PACKAGE, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
