package ru.taltenia.domain.entities.network.update

import mb.b_2

/**
 * Only minVersion is nullable; latestVersion and url are non-null.
 */
data class NwVersionInfoData(
    @b_2("minVersion") val minVersion: String?,
    @b_2("latestVersion") val latestVersion: String,
    @b_2("url") val url: String,
)
