/*
 * Supplies app-wide Dagger bindings from the Application passed to the constructor: the
 * Application itself, that same object as Context, a fixed AppConfig and the process lifecycle.
 * Each of these is scoped as a singleton.
 */
package io.mbc.presentation.dagger.modules

import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.Module
import dagger.Provides

import io.mbc.app.BuildConfig
import io.mbc.domain.config.AppConfig
import io.mbc.domain.config.impl.AppConfigImpl
import io.mbc.domain.enums.project.Project

import javax.inject.Singleton

@Module
class AppModule(
    private val application: Application,
) {

    /**
     * Context resolves to the Application instance, never to an Activity context.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    /**
     * The version numbers and flags are written in this call, and only the reCAPTCHA token comes
     * from BuildConfig. A version bump therefore has to edit these arguments.
     */
    @Provides
    @Singleton
    fun provideApplicationConfig(): AppConfig {
        return AppConfigImpl(
            project = Project.MBC,
            applicationVersion = 366,
            versionName = "3.3.0",
            isDebug = false,
            isNoCaptcha = false,
            recaptchaToken = BuildConfig.RECAPTCHA_TOKEN,
        )
    }

    /**
     * ProcessLifecycleOwner follows the whole app process, not any single activity.
     */
    @Provides
    @Singleton
    fun provideLifecycle(): Lifecycle {
        return ProcessLifecycleOwner.get().lifecycle
    }
}
