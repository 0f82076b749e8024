/*
 * Builds two parallel HTTP stacks: an unqualified Gson, OkHttpClient and Retrofit that create
 * seven API interfaces, and a @Named("token") set in TokenRefreshModule whose client leaves out
 * TokenInterceptor and serves only TokenApi. Both Retrofit instances share one base address, and
 * every binding is @Singleton, so clients and API proxies are created once per component.
 */
package io.mbc.presentation.dagger.modules

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.mbc.data.factories.GsonFactory
import io.mbc.data.factories.OkHttpFactory
import io.mbc.data.factories.RetrofitFactory
import io.mbc.data.network.api.CoreApi
import io.mbc.data.network.api.DictionaryApi
import io.mbc.data.network.api.NotificationApi
import io.mbc.data.network.api.RepackerApi
import io.mbc.data.network.api.ReportApi
import io.mbc.data.network.api.RuleApi
import io.mbc.data.network.api.TokenApi
import io.mbc.data.network.api.VerificationApi
import io.mbc.data.network.interceptors.ErrorInterceptor
import io.mbc.data.network.interceptors.HeadersInterceptor
import io.mbc.data.network.interceptors.TokenInterceptor
import io.mbc.data.network.interceptors.UrlInterceptor
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module(
    includes = [
        NetworkModule.TokenRefreshModule::class,
    ],
)
internal class NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonFactory.Builder().build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        headersInterceptor: HeadersInterceptor,
        tokenInterceptor: TokenInterceptor,
        urlInterceptor: UrlInterceptor,
        errorInterceptor: ErrorInterceptor,
    ): OkHttpClient {
        // The main client gets all four interceptors, including TokenInterceptor; the token client
        // below differs only by leaving that one out.
        return OkHttpFactory.Builder().setInterceptors(
            headersInterceptor,
            tokenInterceptor,
            urlInterceptor,
            errorInterceptor,
        ).build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // Built from the unqualified client and Gson; only the @Named markers on the token-side
        // bindings keep these same-typed bindings from clashing.
        return RetrofitFactory.Builder()
            .setOkHttpClient(okHttpClient)
            .setGson(gson)
            .setBaseUrl(DEFAULT_URL)
            .build()
    }

    @Provides
    @Singleton
    fun provideCoreApi(retrofit: Retrofit): CoreApi {
        // retrofit.create returns a proxy implementing the interface; because this and the
        // following API methods are @Singleton, each proxy is built once and reused.
        return retrofit.create(CoreApi::class.java)
    }

    @Provides
    @Singleton
    fun provideReportApi(retrofit: Retrofit): ReportApi {
        return retrofit.create(ReportApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationsApi(retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRuleApi(retrofit: Retrofit): RuleApi {
        return retrofit.create(RuleApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDictionaryApi(retrofit: Retrofit): DictionaryApi {
        return retrofit.create(DictionaryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRepackerApi(retrofit: Retrofit): RepackerApi {
        return retrofit.create(RepackerApi::class.java)
    }

    @Provides
    @Singleton
    fun provideVerificationApi(retrofit: Retrofit): VerificationApi {
        return retrofit.create(VerificationApi::class.java)
    }

    @Module
    class TokenRefreshModule {
        /**
         * The qualifier keeps this Gson apart from the unqualified one; both come from the same
         * builder but are separate instances.
         */
        @Provides
        @Singleton
        @Named("token")
        fun provideGson(): Gson {
            return GsonFactory.Builder().build()
        }

        // Client without the TokenInterceptor
        @Provides
        @Singleton
        @Named("token")
        fun provideOkHttpClient(
            headersInterceptor: HeadersInterceptor,
            urlInterceptor: UrlInterceptor,
            errorInterceptor: ErrorInterceptor,
        ): OkHttpClient {
            return OkHttpFactory.Builder().setInterceptors(
                headersInterceptor,
                urlInterceptor,
                errorInterceptor,
            ).build()
        }

        @Provides
        @Singleton
        @Named("token")
        fun provideRetrofit(@Named("token") okHttpClient: OkHttpClient, @Named("token") gson: Gson): Retrofit {
            // Both parameters must carry @Named("token"); dropping either qualifier would make
            // Dagger inject the main client or Gson instead.
            return RetrofitFactory.Builder()
                .setOkHttpClient(okHttpClient)
                .setGson(gson)
                .setBaseUrl(DEFAULT_URL)
                .build()
        }

        @Provides
        @Singleton
        fun provideTokenApi(@Named("token") retrofit: Retrofit): TokenApi {
            // TokenApi itself is exposed without a qualifier, so consumers inject it plainly while
            // its calls still go through the token client.
            return retrofit.create(TokenApi::class.java)
        }
    }

    companion object {

        /**
         * Retrofit requires a base URL ending in a slash, and both Retrofit builders read this one
         * constant, so changing it moves every API at once.
         */
        private const val DEFAULT_URL = "https://backend.example/"
    }
}
