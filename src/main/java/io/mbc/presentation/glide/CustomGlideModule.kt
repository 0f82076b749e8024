/*
 * Builds one HTTP client with 60-unit timeouts and passes the registry three components: a
 * transcoder from SvgDocument to PictureDrawable, a decoder from InputStream to SvgDocument under
 * the "legacy_append" key, and a loader factory wrapping that client. Together these describe a
 * path from a fetched stream to a drawable picture.
 */
package io.mbc.presentation.glide

import svgparser.SvgDocument

import appmodule.BaseAppModule

import decoders.SvgDecoder

import httpclient.ClientBuilder
import httpclient.Client

import transcoders.PictureTranscoder

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.b_2
import com.bumptech.glide.k

import loaders.HttpLoaderFactory

import java.io.InputStream
import java.util.concurrent.TimeUnit

@Suppress("Unused", "MethodNameSize", "MaxLineLength")
class CustomGlideModule : BaseAppModule() {
  override fun registerComponents(
    context: Context,
    builder: b_2,
    registry: k
  ) {
    val okHttpClient: Client =
      Client(
        ClientBuilder().apply {
          // One value feeds all three timeouts; only readTimeout names its unit, seconds, while
          // the other two take the bare number.
          val timeout = 60L
          connectTimeout(timeout)
          readTimeout(timeout, TimeUnit.SECONDS)
          writeTimeout(timeout)
        }
      )

    registry.i(SvgDocument::class.java, PictureDrawable::class.java, PictureTranscoder(23))
    registry.d("legacy_append", InputStream::class.java, SvgDocument::class.java, SvgDecoder(0))
    registry.j(HttpLoaderFactory(okHttpClient))
  }
}
