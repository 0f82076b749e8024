package io.mbc.data.factories

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpFactory private constructor(
    private val interceptors: List<Interceptor>
) {

    /**
     * The interceptors are added as application interceptors in the order given, so each one sees
     * the request as changed by those before it.
     */
    fun create(): OkHttpClient {
        val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        interceptors.forEach { okHttpBuilder.addInterceptor(it) }

        return okHttpBuilder.build()
    }

    class Builder {
        private var interceptors: List<Interceptor> = emptyList()

        fun setInterceptors(vararg interceptors: Interceptor): Builder {
            this.interceptors = interceptors.toList()
            return this
        }

        fun build(): OkHttpClient {
            return OkHttpFactory(interceptors).create()
        }
    }
}
