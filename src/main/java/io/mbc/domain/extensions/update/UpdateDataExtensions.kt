/*
 * Decides whether an update exists or is mandatory by comparing numeric version strings part by
 * part.
 */
package io.mbc.domain.extensions.update

import io.mbc.domain.entities.data.update.UpdateData

public fun UpdateData.isUpdateAvailable(): Boolean {
    return compareVersions(currentVersion, latestVersion) < 0
}

public fun UpdateData.isUpdateMandatory(): Boolean {
    // A null minVersion means the update is never mandatory.
    return minVersion?.let { compareVersions(currentVersion, it) < 0 } ?: false
}

private fun versionParts(source: String): List<Int> {
    // Any run of non-digits acts as a separator, so "1.10-beta2" becomes [1, 10, 2]. Digit runs
    // too large for Int become 0.
    return source.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toIntOrNull() ?: 0 }
}

private fun compareVersions(first: String, second: String): Int {
    val left = versionParts(first)
    val right = versionParts(second)
    for (i in 0 until maxOf(left.size, right.size)) {
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0" and "1.9" is less than
        // "1.10".
        val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
        if (diff != 0) return diff
    }
    return 0
}
