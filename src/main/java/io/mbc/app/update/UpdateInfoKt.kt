@file:JvmName("UpdateInfoKt")

package io.mbc.app.update

fun UpdateInfo.isUpdateAvailable(): Boolean {
    return versionNumber(currentVersion) < versionNumber(latestVersion)
}

fun UpdateInfo.isUpdateMandatory(): Boolean {
    // A null minVersion becomes 0, so the update is never mandatory.
    return versionNumber(currentVersion) < (minVersion?.let { versionNumber(it) } ?: 0)
}

// Concatenates all digits of the version string into one number; 0 if that fails.
private fun versionNumber(source: String): Int {
    // For example, "4.10.0" gives 4100; no digits or an Int overflow gives 0.
    return try {
        source.filter { it.isDigit() }.toInt()
    } catch (_: Exception) {
        0
    }
}
