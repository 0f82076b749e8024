/*
 * Adds client identification and locale headers to every outgoing request, then adds the platform
 * and access-token headers through an annotation-keyed extension before passing the request down
 * the chain.
 */
package io.mbc.data.network.interceptors

import android.os.Build
import io.mbc.core.extensions.okhttp.addHeader
import io.mbc.data.network.annotations.HeaderAccessToken
import io.mbc.data.network.annotations.HeaderPlatform
import io.mbc.domain.config.AppConfig
import io.mbc.domain.providers.TokenProvider
import io.mbc.domain.storages.LanguagePreferenceStorage
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor @Inject constructor(
  appConfig: AppConfig,
  private val languagePreferenceStorage: LanguagePreferenceStorage,
  private val tokenProvider: TokenProvider
) : Interceptor {

  private val versionName = appConfig.versionName
  /**
   * Built once per interceptor instance from device build constants, e.g. android/34/ followed by
   * the manufacturer and model.
   */
  private val userAgent = "android/${Build.VERSION.SDK_INT}/${Build.MANUFACTURER}/${Build.MODEL}"
  private val projectName = appConfig.project.backendName

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val oldRequest = chain.request()
    // The language is read on each request, so a change in the stored preference applies to the
    // next call; with no stored language an empty value is sent.
    val newRequest = oldRequest.newBuilder()
      .addHeader("Accept-Language", languagePreferenceStorage.getLanguage().orEmpty())
      .addHeader("Version", this.versionName)
      .addHeader("User-Agent", this.userAgent)
      .addHeader("X-Project", this.projectName)
      .build()

    return chain.proceed(
      newRequest
        .addHeader(HeaderPlatform::class, "X-Platform") { "ANDROID" }
        .addHeader(HeaderAccessToken::class, "X-Auth-Token") { tokenProvider.getAccessToken() }
    )
  }
}
