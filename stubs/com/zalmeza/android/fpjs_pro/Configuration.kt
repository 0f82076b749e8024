// Stand-in for the device fingerprint SDK behind com.zalmeza.android.fpjs_pro (not served here):
// Configuration, the settings the client is made with. The local client reads none of them.
package com.zalmeza.android.fpjs_pro

class Configuration(
    val apiKey: String,
    val region: Region,
    val endpointUrl: String,
    val extendedResponseFormat: Boolean,
) {
    enum class Region { EU }
}
