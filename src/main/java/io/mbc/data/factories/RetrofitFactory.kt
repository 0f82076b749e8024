/*
 * Builds a Retrofit from an HTTP client, a Gson and a base URL that are collected by a nested
 * Builder. Each setter returns the builder so calls can be chained. build checks that all three
 * values are set and then passes them to a private factory.
 */
package io.mbc.data.factories

import com.google.gson.Gson
import io.mbc.data.network.factories.EnumConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor(
    private val client: OkHttpClient,
    private val gson: Gson,
    private val url: String
) {

    fun create(): Retrofit {
        // baseUrl throws IllegalArgumentException if the string is not a valid HTTP URL or if its
        // path does not end in a slash, so a path ending in api fails while api/ is accepted.
        // Retrofit asks converter factories in the order they were added, so for any conversion
        // both can provide, the Gson factory is used before EnumConverterFactory.
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(EnumConverterFactory(gson))

        return retrofitBuilder.build()
    }

    class Builder {
        private var client: OkHttpClient? = null
        private var gson: Gson? = null
        private var url: String? = null

        fun setOkHttpClient(client: OkHttpClient): Builder {
            this.client = client
            return this
        }

        fun setGson(gson: Gson): Builder {
            this.gson = gson
            return this
        }

        fun setBaseUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun build(): Retrofit {
            // Copying the fields into locals lets requireNotNull smart-cast them to non-null types
            // for the constructor call.
            val client = client
            val gson = gson
            val url = url

            // A missing value throws IllegalArgumentException with the given message before any
            // Retrofit object is built.
            requireNotNull(client) { "client can not be null" }
            requireNotNull(gson) { "gson can not be null" }
            requireNotNull(url) { "url can not be null" }

            return RetrofitFactory(client, gson, url).create()
        }
    }
}
