/*
 * View model for the update-downloading screen. The base class receives the initial state, the
 * interactor and the UpdateDownloading translation group. Once translations arrive, the title and
 * subtitle are copied into state, and incoming events are ignored.
 */
package io.mbc.presentation.ui.update.downloading

import io.mbc.domain.interactors.update.UpdateDownloadInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class UpdateDownloadingViewModel @Inject constructor(
    interactor: UpdateDownloadInteractor
) : BaseComposeViewModel<UpdateDownloadingState, UpdateDownloadingEffect, UpdateDownloadingEvent>(
    UpdateDownloadingState(),
    interactor,
    Translations.UpdateDownloading
) {

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        // copy keeps all other state fields and replaces only localization with freshly looked-up
        // strings.
        setState {
            copy(
                localization = UpdateDownloadingState.Localization(
                    title = get(Translations.UpdateDownloading.Title),
                    subtitle = get(Translations.UpdateDownloading.Subtitle)
                )
            )
        }
    }

    override fun onHandle(event: UpdateDownloadingEvent) {

    }
}
