/*
 * Holds the installed, latest and optional minimum app versions.
 */
package io.mbc.app.update

data class UpdateInfo(
    val minVersion: String?,
    val currentVersion: String,
    val latestVersion: String,
)
