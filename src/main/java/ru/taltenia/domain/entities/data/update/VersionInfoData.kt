/*
 * Carries update version details as a Serializable value, built either directly or from a network
 * response plus the app's own version.
 */
package ru.taltenia.domain.entities.data.update

import ru.taltenia.domain.entities.network.update.NwVersionInfoData
import java.io.Serializable

data class VersionInfoData(
    val minVersion: String?,
    val latestVersion: String,
    val appVersion: String,
    val url: String
) : Serializable {
    /**
     * Copies minVersion, latestVersion and url from the response, while appVersion comes from the
     * caller.
     */
    constructor(nwVersionInfoData: NwVersionInfoData, appVersion: String) : this(
        nwVersionInfoData.minVersion, nwVersionInfoData.latestVersion, appVersion, nwVersionInfoData.url
    )
}
