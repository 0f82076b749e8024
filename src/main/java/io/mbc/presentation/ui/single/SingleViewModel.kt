/*
 * Decides the first destination at startup and after login. A deeplink event waits for
 * translations when they are not loaded yet. It then routes to authorization or to main with ids
 * from the intent query, queues an update check and hides the splash. Update events forward only
 * available updates as effects.
 */
package io.mbc.presentation.ui.single

import io.mbc.domain.extensions.update.isUpdateAvailable
import io.mbc.domain.extensions.update.isUpdateMandatory
import io.mbc.domain.interactors.single.SingleInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.App
import io.mbc.presentation.dagger.Dagger
import io.mbc.presentation.ui.base.events.GeneralEvent
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class SingleViewModel @Inject constructor(
    private val interactor: SingleInteractor,
) : BaseComposeViewModel<SingleState, SingleEffect, SingleEvent>(
    initState = SingleState(),
    interactor = interactor,
    translationSection = Translations.None
) {
    /**
     * Runs once per view model instance, so the network event is posted at creation.
     */
    init {
        postExt(GeneralEvent.NetworkEvent)
    }

    override fun onHandle(event: SingleEvent) {
        when (event) {
            is SingleEvent.Deeplink -> processDeeplink(event)
            is SingleEvent.Update -> subscribeUpdate(event)
            is SingleEvent.Authorized -> onAuthorized(event)
        }
    }

    private fun processDeeplink(event: SingleEvent.Deeplink) {
        // Deferred so the ids are read only when routing to main; a missing or non-numeric value,
        // e.g. cashpoint_id=abc, becomes null.
        val sendMain = {
            val data = event.intent.data
            val cashpointId =
                data?.getQueryParameter("cashpoint_id")?.toLongOrNull().takeIf { data != null }
            val transactionId =
                data?.getQueryParameter("transaction_reward")?.toLongOrNull().takeIf { data != null }

            send(SingleEffect.Main(cashpointId, transactionId))
        }
        when (isTranslationsUploaded()) {
            // Translations must be loaded before routing anywhere
            false -> execute(event) { interactor.awaitIsTranslationsLoaded() }
                .noLoading()
                .subscribe {
                    when (interactor.isAuthorized()) {
                        true -> {
                            val franchiseeId = interactor.getFranchiseeId()
                            // The non-null assertion throws if an authorized session has no
                            // franchisee id; main is initialized before its effect is sent.
                            Dagger.app.main.init(franchiseeId!!)
                            sendMain()
                        }

                        false -> send(SingleEffect.Authorization)
                    }
                    // The update check is queued only on this path; the already-loaded branch
                    // below skips it.
                    postExt(SingleEvent.Update)
                    // The install report, too, needs the base URL the remote config has just loaded.
                    App.RepackerInjector().install()
                    // The splash is hidden only after the routing effect is sent.
                    setState { copy(false) }
                }

            true -> {
                sendMain()
                setState { copy(false) }
            }
        }

    }

    private fun subscribeUpdate(event: SingleEvent.Update) {
        execute(event, interactor.subscribeUpdate())
            .noLoading()
            .subscribe {
                // Emits nothing when no update is available; otherwise passes the latest version
                // and whether the update is mandatory.
                if (it.isUpdateAvailable())
                    send(SingleEffect.Update(it.latestVersion, it.isUpdateMandatory()))
            }
    }

    private fun onAuthorized(event: SingleEvent.Authorized) {
        val franchiseeId = interactor.getFranchiseeId()
        Dagger.app.main.init(franchiseeId!!)
        // A fresh login carries no deeplink ids.
        send(SingleEffect.Main(null, null))
    }

}
