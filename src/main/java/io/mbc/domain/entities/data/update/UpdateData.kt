/*
 * Carries the version facts needed to decide on an app update. It is built from a version-check
 * network response plus the locally running version, and is Serializable so it can be passed as a
 * serialized value.
 */
package io.mbc.domain.entities.data.update

import io.mbc.domain.entities.network.update.NwVersionCheckResponse
import java.io.Serializable

data class UpdateData(
        val minVersion: String?,
        val currentVersion: String,
        val latestVersion: String,
        val url: String
) : Serializable {
    /**
     * minVersion, latestVersion and url are copied from the response as they are, and minVersion
     * may be null. Only currentVersion comes from the caller.
     */
    constructor(nwVersionCheckResponse: NwVersionCheckResponse, currentVersion: String) :
            this(
                    minVersion = nwVersionCheckResponse.minVersion,
                    currentVersion = currentVersion,
                    latestVersion = nwVersionCheckResponse.latestVersion,
                    url = nwVersionCheckResponse.url
            )
}
