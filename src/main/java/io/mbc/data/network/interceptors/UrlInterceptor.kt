package io.mbc.data.network.interceptors

import io.mbc.domain.managers.RemoteConfigManager
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Both Retrofits are built on a placeholder base URL. This sends each request made on it to the
 * base URL from remote config: scheme, host and port are replaced, and the base path is put before
 * the request path. Requests to other hosts (absolute @Url calls) pass through untouched.
 */
class UrlInterceptor @Inject constructor(
  private val remoteConfigManager: RemoteConfigManager
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    if (request.url.host != PLACEHOLDER_HOST) return chain.proceed(request)

    // Read on every request, so a remote config update takes effect without a new client.
    val baseUrl = remoteConfigManager.baseUrl.toHttpUrl()
    val url = request.url.newBuilder()
      .scheme(baseUrl.scheme)
      .host(baseUrl.host)
      .port(baseUrl.port)
      .encodedPath(baseUrl.encodedPath.removeSuffix("/") + request.url.encodedPath)
      .build()
    return chain.proceed(request.newBuilder().url(url).build())
  }

  companion object {

    /**
     * Host of NetworkModule.DEFAULT_URL.
     */
    private const val PLACEHOLDER_HOST = "backend.example"
  }
}
