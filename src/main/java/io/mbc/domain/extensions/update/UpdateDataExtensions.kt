package io.mbc.domain.extensions.update

import io.mbc.domain.entities.data.update.UpdateData

public fun UpdateData.isUpdateAvailable(): Boolean {
    return getVersionNumber(currentVersion) < getVersionNumber(latestVersion)
}

public fun UpdateData.isUpdateMandatory(): Boolean {
    // A null minVersion compares against 0, so the update is never mandatory.
    return getVersionNumber(currentVersion) < (minVersion?.let { getVersionNumber(it) } ?: 0)
}

/**
 * Keeps only the digits, so "2.3.1" becomes 231. An empty string or a digit run too large for Int
 * throws and yields 0.
 */
private fun getVersionNumber(source: String): Int {
    return try {
        source.filter { it.isDigit() }.toInt()
    } catch (e: Exception) {
        0
    }
}
