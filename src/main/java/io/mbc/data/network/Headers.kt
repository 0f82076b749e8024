/*
 * Shared header-name constants, plus the fixed platform value paired with X-Platform.
 */
package io.mbc.data.network

object Headers {
    const val X_PROJECT = "X-Project"
    const val X_AUTH_TOKEN = "X-Auth-Token"
    const val X_PLATFORM = "X-Platform"
    const val X_PLATFORM_VALUE = "ANDROID"
    const val USER_AGENT = "User-Agent"
    const val ACCEPT_LANGUAGE = "Accept-Language"
    const val VERSION = "Version"
}
