/*
 * Rebuilds download links for files served under the "l/v/m/download" path by signing them with
 * the visitor's auth token and page id. The token and page id come either from a WebimClient
 * through update or from the preferences stored for a visitor id through init, and recreateUrl
 * falls back to init when either is missing. The new link carries the page id, an expiry EXPIRE
 * seconds ahead, and an HMAC-SHA256 hex digest of the guid plus that expiry, keyed by the token.
 */
package io.mbc.data.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import java.io.IOException
import java.net.URI
import java.nio.charset.Charset
import java.security.GeneralSecurityException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

import ru.webim.android.sdk.impl.backend.WebimClient

/**
 * There is one injected instance, so the id, token and page id below are shared by every caller.
 */
@Singleton
class WebimHackUtils @Inject constructor(
    private val context: Context
) {

    /**
     * This is set only by init, and it lets recreateUrl reload the credentials from preferences
     * later.
     */
    private var id: String? = null
    private var authToken: String? = null
    private var pageId: String? = null


    /**
     * Both values are replaced from the client's current auth data; when authData is null both
     * become null, and nothing is written to preferences.
     */
    fun update(webimClient: WebimClient) {
        authToken = webimClient.authData?.authToken
        pageId = webimClient.authData?.pageId
    }

    /**
     * Remembers the id and overwrites the token and page id with whatever the preferences for that
     * id hold, or null for missing keys.
     */
    fun init(id: String) {
        this.id = id
        with(getSharedPreferences(context, id)) {
            authToken = getString(PREFS_KEY_AUTH_TOKEN, null)
            pageId = getString(PREFS_KEY_PAGE_ID, null)
        }
    }

    fun recreateUrl(sourceUrl: String?): String? {
        // Missing credentials are reloaded once from preferences; without a remembered id there is
        // nothing to load, so the method returns null.
        if (authToken == null || pageId == null) {
            id?.let {
                init(it)
            } ?: return null
        }
        if (sourceUrl == null) return null
        val authToken = authToken ?: return null
        val pageId = pageId ?: return null
        // The lookbehind takes the path segment right after "l/v/m/download/", so
        // ".../l/v/m/download/abc123/photo.png" gives "abc123"; a URL without that path returns
        // null.
        val guid = REGEX_GUID.find(sourceUrl)?.value ?: return null

        // This is the last segment of the path, left in its encoded form; a path ending in "/"
        // gives an empty name.
        val fileName = Uri.parse(sourceUrl).encodedPath?.split("/")?.lastOrNull() ?: ""
        // The expiry is in Unix seconds, EXPIRE past now; at 1000 s it is 1300.
        val expires = System.currentTimeMillis() / 1000 + EXPIRE
        val hash = sha256("$guid$expires", authToken)

        return "${getServerUrl(sourceUrl)}/$PATH_DOWNLOAD/$guid/$fileName?$QUERY_PAGE_ID=$pageId&$QUERY_EXPIRES=$expires&$QUERY_HASH=$hash"
    }

    private fun getSharedPreferences(context: Context, id: String?): SharedPreferences {
        val sharedPrefsName = id ?: "anonymous"
        return try {
            // The encrypted file's name is SHARED_PREFS_NAME, then the id (or "anonymous"), then
            // "-enc".
            EncryptedSharedPreferences.create(
                SHARED_PREFS_NAME + sharedPrefsName + "-enc",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: GeneralSecurityException) {
            // When the encrypted store can't be created, plain private preferences named with the
            // other prefix and the same id are read instead.
            context.getSharedPreferences(
                SHARED_PREFS_NAME_DEPRECATED + sharedPrefsName,
                Context.MODE_PRIVATE
            )
        } catch (e: IOException) {
            context.getSharedPreferences(
                SHARED_PREFS_NAME_DEPRECATED + sharedPrefsName,
                Context.MODE_PRIVATE
            )
        }
    }

    /**
     * Computes an HMAC-SHA256 of data keyed by key, both taken as US-ASCII bytes, and returns it
     * as lowercase hex; any exception yields an empty string.
     */
    private fun sha256(data: String, key: String): String {
        try {
            val outputBuilder = StringBuilder()
            val defaultCharset: Charset = Charset.forName("US-ASCII")
            val instance: Mac = Mac.getInstance("HmacSHA256")
            val secretKeySpec = SecretKeySpec(defaultCharset.encode(key).array(), "HmacSHA256")
            instance.init(secretKeySpec)
            val hash: ByteArray = instance.doFinal(defaultCharset.encode(data).array())
            for (b in hash) {
                // Adding 0x100 forces three hex digits, so dropping the first leaves a zero-padded
                // pair: byte 0x0A gives 266, then "10a", then "0a".
                outputBuilder.append(Integer.toHexString((b.toInt() and 0xff) + 0x100).substring(1))
            }
            return outputBuilder.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    private fun getServerUrl(sourceUrl: String): String {
        val uri = URI.create(sourceUrl)
        val host = uri.host.let { if (it.startsWith(WWW, true)) it.substring(4) else it }
        return "${uri.scheme}://$host"
    }

    companion object {
        private const val PATH_DOWNLOAD = "l/v/m/download"
        private val REGEX_GUID = Regex("(?<=$PATH_DOWNLOAD/)[^/]+")
        private val REGEX_FILE_NAME = Regex("(?<=/)[^/?]+(?=\\?)")
        private const val WWW = "www."
        private const val EXPIRE = 300L
        private const val PREFS_KEY_AUTH_TOKEN = "auth_token"
        private const val PREFS_KEY_PAGE_ID = "page_id"
        private const val QUERY_PAGE_ID = "page-id"
        private const val QUERY_EXPIRES = "expires"
        private const val QUERY_HASH = "hash"
        private const val SHARED_PREFS_NAME = "ru.webim.android.sdk.visitor."
        private const val SHARED_PREFS_NAME_DEPRECATED = "com.webimapp.android.sdk.visitor."
    }
}
