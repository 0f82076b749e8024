/*
 * Holds the application's root AppComponent, built from an AppModule wrapping the Application. It
 * also owns the auth, main, update and general child holders, each created lazily with this holder
 * passed as its parent. Calling destroy clears the root first and then calls destroy on each child
 * holder in that order.
 */
package io.mbc.presentation.dagger.holders.app

import android.app.Application
import io.mbc.core.extensions.unsafeLazy
import io.mbc.presentation.dagger.components.AppComponent
import io.mbc.presentation.dagger.components.DaggerAppComponent
import io.mbc.presentation.dagger.holders.ParentComponentHolder
import io.mbc.presentation.dagger.holders.app.auth.AuthComponentHolder
import io.mbc.presentation.dagger.holders.app.general.GeneralComponentHolder
import io.mbc.presentation.dagger.holders.app.main.MainComponentHolder
import io.mbc.presentation.dagger.holders.app.update.UpdateComponentHolder
import io.mbc.presentation.dagger.modules.AppModule

class AppComponentHolder(private val application: Application) : ParentComponentHolder<AppComponent>() {

    val auth: AuthComponentHolder by unsafeLazy { AuthComponentHolder(this) }
    val main: MainComponentHolder by unsafeLazy { MainComponentHolder(this) }
    val update: UpdateComponentHolder by unsafeLazy { UpdateComponentHolder(this) }
    val general: GeneralComponentHolder by unsafeLazy { GeneralComponentHolder(this) }

    /**
     * DaggerAppComponent is the generated implementation. Only the AppModule instance is passed
     * in, carrying the Application given to this holder.
     */
    override fun build(): AppComponent {
        return DaggerAppComponent
            .builder()
            .appModule(AppModule(application))
            .build()
    }

    /**
     * Because the root is cleared first, any later provide on this holder builds a new
     * AppComponent from the same Application.
     */
    override fun destroy() {
        super.destroy()
        auth.destroy()
        main.destroy()
        update.destroy()
        general.destroy()
    }
}
