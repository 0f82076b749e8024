// Stand-in for the KYC SDK behind com.ixrevan.sns (not served here): the handler the SDK asks for a
// new access token when the one it was given has expired.
package com.ixrevan.sns.core.data.listener

interface TokenExpirationHandler {
    /** Returns the new access token; called off the main thread. */
    fun onTokenExpired(): String?
}
