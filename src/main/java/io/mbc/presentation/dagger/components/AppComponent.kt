/*
 * Root Dagger graph: it merges the listed modules into one singleton-scoped component, hands out
 * two view models directly, and opens the auth, general, main and update subcomponents, which see
 * every binding of this graph. Dagger generates the implementation, and bindings marked Singleton
 * are created once per component instance, so each AppComponent instance keeps its own set of
 * singletons.
 */
package io.mbc.presentation.dagger.components

import dagger.Component
import io.mbc.presentation.App
import io.mbc.presentation.dagger.components.auth.AuthComponent
import io.mbc.presentation.dagger.components.general.GeneralComponent
import io.mbc.presentation.dagger.components.main.MainComponent
import io.mbc.presentation.dagger.components.updater.UpdateComponent
import io.mbc.presentation.dagger.modules.AppModule
import io.mbc.presentation.dagger.modules.CacheModule
import io.mbc.presentation.dagger.modules.DataSourceModule
import io.mbc.presentation.dagger.modules.DatabaseModule
import io.mbc.presentation.dagger.modules.InteractorModule
import io.mbc.presentation.dagger.modules.LogoutModule
import io.mbc.presentation.dagger.modules.ManagerModule
import io.mbc.presentation.dagger.modules.MediatorModule
import io.mbc.presentation.dagger.modules.NetworkModule
import io.mbc.presentation.dagger.modules.ProviderModule
import io.mbc.presentation.dagger.modules.RepositoryModule
import io.mbc.presentation.dagger.modules.StorageModule
import io.mbc.presentation.services.FirebaseService
import io.mbc.presentation.ui.recaptcha.RecaptchaViewModel
import io.mbc.presentation.ui.single.SingleViewModel
import javax.inject.Singleton

/**
 * Declaring Singleton lets module bindings carry that scope; Dagger rejects a scoped binding whose
 * scope the component does not declare.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        CacheModule::class,
        DataSourceModule::class,
        InteractorModule::class,
        MediatorModule::class,
        NetworkModule::class,
        DatabaseModule::class,
        ProviderModule::class,
        RepositoryModule::class,
        StorageModule::class,
        ManagerModule::class,
        LogoutModule::class,
    ],
)
interface AppComponent {
    val singleViewModel: SingleViewModel
    val recaptchaViewModel: RecaptchaViewModel
    fun authBuilder(): AuthComponent.Builder
    fun generalBuilder(): GeneralComponent.Builder
    fun mainBuilder(): MainComponent.Builder
    fun updateBuilder(): UpdateComponent.Builder
    /**
     * Members-injection methods fill the Inject members of an object created elsewhere instead of
     * constructing it; Dagger injects only members of the parameter's declared type and its
     * supertypes, so a subclass's own Inject members would be skipped.
     */
    fun inject(entity: App.RepackerInjector)
    fun inject(entity: FirebaseService)
}
