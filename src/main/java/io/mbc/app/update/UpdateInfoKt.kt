@file:JvmName("UpdateInfoKt")

package io.mbc.app.update

fun UpdateInfo.isUpdateAvailable(): Boolean {
    return compareVersions(currentVersion, latestVersion) < 0
}

fun UpdateInfo.isUpdateMandatory(): Boolean {
    // A null minVersion means the update is never mandatory.
    return minVersion?.let { compareVersions(currentVersion, it) < 0 } ?: false
}

// Splits the version string on dots; each part keeps its digits, 0 if that fails.
private fun versionParts(source: String): List<Int> =
    source.split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }

// Compares two version strings part by part; missing parts count as 0.
private fun compareVersions(first: String, second: String): Int {
    val a = versionParts(first)
    val b = versionParts(second)
    for (i in 0 until maxOf(a.size, b.size)) {
        val result = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
        if (result != 0) return result
    }
    return 0
}
