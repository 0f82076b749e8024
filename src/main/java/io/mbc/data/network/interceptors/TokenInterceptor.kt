/*
 * Keeps the access-token header of annotated Retrofit calls current: an expired token is refreshed
 * before sending, and when the chain throws UnauthorizedException the tokens are refreshed and the
 * request is retried once. A shared ReentrantLock serializes refreshes, and the token is
 * re-checked inside the lock so that waiting requests reuse the new token instead of refreshing
 * again.
 */
package io.mbc.data.network.interceptors

import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.domain.exceptions.network.UnauthorizedException
import io.mbc.domain.mediators.TokenMediator
import io.mbc.domain.providers.TokenProvider
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TokenInterceptor @Inject constructor(
  private val tokenMediator: TokenMediator,
  private val tokenProvider: TokenProvider
) : Interceptor {

  private val lock = ReentrantLock()

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()

    val method = originalRequest.tag(Invocation::class.java)?.method()
    // Calls without a Retrofit Invocation tag, or without HeaderAccessToken on their method, pass
    // through untouched.
    val annotation = method?.getAnnotation(HeaderAccessToken::class.java) ?: return chain.proceed(originalRequest)

    val accessToken = tokenProvider.getAccessToken()

    // With no token there is nothing to refresh, so no refresh is attempted.
    if (!accessToken.isNullOrBlank() && tokenProvider.isAccessTokenExpired()) {
      lock.withLock {
        // Re-read after acquiring the lock: if two threads found the token expired, the second
        // sees the token the first refreshed and skips its own refresh.
        val accessTokenAfterLock = tokenProvider.getAccessToken()
        if (!accessTokenAfterLock.isNullOrBlank() && tokenProvider.isAccessTokenExpired()) {
          tokenMediator.refreshTokens()
        }
      }
    }

    val finalAccessToken = tokenProvider.getAccessToken().orEmpty()

    val request = originalRequest.newBuilder()
      .apply {
        // A blank token leaves whatever X-Auth-Token header the request already had.
        if (finalAccessToken.isNotBlank()) {
          removeHeader("X-Auth-Token")
          addHeader("X-Auth-Token", finalAccessToken)
        }
      }
      .build()
    return try {
      chain.proceed(request)
    } catch (e: UnauthorizedException) {
      // This refresh runs under the lock and is skipped if another thread already replaced the
      // token. A failure of the retried request propagates to the caller.
      lock.withLock {
        if (tokenProvider.getAccessToken().orEmpty() == finalAccessToken) {
          tokenMediator.refreshTokens()
        }
      }
      val newAccessToken = tokenProvider.getAccessToken().orEmpty()
      val newRequest = originalRequest.newBuilder()
        .removeHeader("X-Auth-Token")
        .addHeader("X-Auth-Token", newAccessToken)
        .build()
      chain.proceed(newRequest)
    }
  }
}
