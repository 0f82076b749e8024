/*
 * Drives the update-available screen. On creation it posts an Update event, which subscribes to
 * the interactor's update data and copies the version and mandatory flag into state, while
 * translations fill the labels. A download tap starts the download through the interactor and,
 * when that call yields, sends an effect carrying the mandatory flag. A remind-later tap sends its
 * effect directly.
 */
package io.mbc.presentation.ui.update.available

import io.mbc.domain.extensions.update.isUpdateMandatory
import io.mbc.domain.interactors.update.UpdateAvailableInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class UpdateAvailableViewModel @Inject constructor(
  private val interactor: UpdateAvailableInteractor,
) : BaseComposeViewModel<UpdateAvailableState, UpdateAvailableEffect, UpdateAvailableEvent>(
  initState = UpdateAvailableState(),
  interactor = interactor,
  translationSection = Translations.UpdateAvailable,
) {

  init {
    // Posting from init starts the subscription as soon as the view model exists, before any user
    // input.
    postExt(UpdateAvailableEvent.Update)
  }

  override fun onHandle(event: UpdateAvailableEvent) {
    when (event) {
      is UpdateAvailableEvent.Update -> setData(event)
      is UpdateAvailableEvent.DownloadClicked -> onDownloadClicked(event)
      is UpdateAvailableEvent.RemindLaterClicked -> onRemindLaterClicked(event)
    }
  }

  override fun onTranslationsReceived() =
    super.onTranslationsReceived().run {
      setState {
        copy(
          localization = UpdateAvailableState.Localization(
            title = get(Translations.UpdateAvailable.Title),
            version = get(Translations.UpdateAvailable.Version),
            download = get(Translations.UpdateAvailable.Download),
            remindLater = get(Translations.UpdateAvailable.RemindLater),
          ),
        )
      }
    }

  private fun setData(event: UpdateAvailableEvent.Update) =
    event.execute(interactor.subscribeUpdate())
      .noLoading()
      .subscribe {
        setState {
          copy(
            version = it.latestVersion,
            isUpdateMandatory = it.isUpdateMandatory(),
          )
        }
      }

  private fun onDownloadClicked(event: UpdateAvailableEvent.DownloadClicked) =
    event.execute {
      interactor.startDownloadingUpdate()
    }
      .noLoading()
      .subscribe {
        // Reads the flag from current state, so it is the last received value or the default true.
        send(UpdateAvailableEffect.DownloadingUpdate(isUpdateMandatory = state.isUpdateMandatory))
      }

  private fun onRemindLaterClicked(event: UpdateAvailableEvent.RemindLaterClicked) =
    send(UpdateAvailableEffect.RemindLater)
}
