package io.mbc.presentation

import android.app.Application
import io.mbc.core.utils.log
import io.mbc.domain.mediators.RepackerMediator
import io.mbc.presentation.dagger.Dagger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The manifest's Application: sets up the Dagger graph before any activity asks for it. A repacked
 * install is reported once per app version through RepackerInjector, once the remote config (the
 * base URL) is loaded (SingleViewModel).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Dagger.init(this)
    }

    /**
     * Gets the RepackerMediator from the app graph (AppComponent.inject); the field is set from
     * the generated App_RepackerInjector_MembersInjector, so it stays public.
     */
    class RepackerInjector {

        @Inject
        lateinit var repackerMediator: RepackerMediator

        init {
            Dagger.app.provide().inject(this)
        }

        /**
         * Runs in the background; install failures (no network, backend error) are logged only,
         * and the next start tries again.
         */
        fun install() {
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                try {
                    repackerMediator.install()
                } catch (e: Exception) {
                    log(e)
                }
            }
        }
    }
}
