/*
 * Pairs network-supplied version data with the running app's version in one serializable value.
 */
package io.mbc.domain.entities.data.update

import io.mbc.domain.entities.network.update.NwVersionInfoData

import java.io.Serializable

data class VersionInfoData(
    val minVersion: String?,
    val latestVersion: String,
    val appVersion: String,
    val url: String
) : Serializable {

    /**
     * Takes appVersion from the caller and every other field from the network object, so
     * minVersion may stay null.
     */
    constructor(
        nwVersionInfoData: NwVersionInfoData,
        appVersion: String
    ) : this(
        minVersion = nwVersionInfoData.minVersion,
        latestVersion = nwVersionInfoData.latestVersion,
        appVersion = appVersion,
        url = nwVersionInfoData.url
    )

}
