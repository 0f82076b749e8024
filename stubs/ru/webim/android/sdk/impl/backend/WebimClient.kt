// Stand-in for the Webim client SDK (not served here): ru.webim.android.sdk.impl.backend.WebimClient,
// with only the visitor's auth data that io.mbc.data.utils.WebimHackUtils reads.
package ru.webim.android.sdk.impl.backend

class WebimClient(val authData: AuthData?)

class AuthData(val authToken: String?, val pageId: String?)
