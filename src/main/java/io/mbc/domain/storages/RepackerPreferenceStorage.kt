/*
 * Contract for install bookkeeping: a nullable install id and version name, plus boolean flags for
 * install completion and for user activity being sent.
 */
package io.mbc.domain.storages

interface RepackerPreferenceStorage {
    fun getInstallId(): String?
    fun setInstallId(id: String)

    fun getInstallVersionName(): String?
    fun setInstallVersionName(versionName: String)

    fun isInstallCompleted(): Boolean
    fun setIsInstallCompleted(isCompleted: Boolean)

    fun isUserActivitySent(): Boolean
    fun setIsUserActivity(isSent: Boolean)
}
