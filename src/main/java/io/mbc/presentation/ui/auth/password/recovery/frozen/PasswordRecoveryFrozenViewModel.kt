/*
 * Counts down to an unlock instant for the frozen password-recovery screen. A Data event builds
 * and starts a Timer whose start and tick callbacks write the formatted remaining time into state
 * with Continue disabled. The end callback clears the time and enables Continue. Translations are
 * loaded into Localization separately, when the base class reports that they were received. The
 * timer is replaced on each Data event and stopped when the view model is cleared.
 */
package io.mbc.presentation.ui.auth.password.recovery.frozen

import io.mbc.core.utils.TimeConverter
import io.mbc.core_ui.utils.Timer
import io.mbc.domain.interactors.password.PasswordRecoveryFrozenInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel

import javax.inject.Inject

class PasswordRecoveryFrozenViewModel @Inject constructor(
    interactor: PasswordRecoveryFrozenInteractor,
) : BaseComposeViewModel<PasswordRecoveryFrozenState, PasswordRecoveryFrozenEffect, PasswordRecoveryFrozenEvent>(
    initState = PasswordRecoveryFrozenState(),
    interactor = interactor,
    translationSection = Translations.PasswordRecoveryFrozen,
) {

    /**
     * Assigned only in setData; the isInitialized checks cover the time before the first Data
     * event.
     */
    private lateinit var timer: Timer

    override fun onCleared() {
        super.onCleared()
        // Without the check, touching an unassigned lateinit timer would throw.
        if (::timer.isInitialized) timer.stop()
    }

    override fun onHandle(event: PasswordRecoveryFrozenEvent) {
        when (event) {
            is PasswordRecoveryFrozenEvent.Data -> setData(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()

        // All four texts are built first and written in a single state update.
        PasswordRecoveryFrozenState.Localization(
            title = get(Translations.PasswordRecoveryFrozen.Title),
            subtitleTimer = get(Translations.PasswordRecoveryFrozen.SubtitleTimer),
            subtitleRecovery = get(Translations.PasswordRecoveryFrozen.SubtitleRecovery),
            continueText = get(Translations.PasswordRecoveryFrozen.Continue),
        ).let {
            setState { copy(localization = it) }
        }
    }

    private fun setData(event: PasswordRecoveryFrozenEvent.Data) {
        val endAt = event.unlockAt
        // Computed once, so the start callback shows the time left when the event arrived: an
        // unlockAt 90,000 ms ahead gives 90,000.
        val remaining = endAt - System.currentTimeMillis()

        // The previous timer must be stopped here, because once the field is overwritten it can no
        // longer be reached.
        if (::timer.isInitialized) timer.stop()
        timer =
            Timer.Builder()
                .setEndAt(endAt)
                .setOnTickStartListener {
                    setState {
                        copy(
                            timeText = TimeConverter.formatWithColon(time = remaining),
                            isContinueEnabled = false,
                        )
                    }
                }
                .setOnTickListener { tick ->
                    setState {
                        copy(
                            timeText = TimeConverter.formatWithColon(time = tick.toLong()),
                            isContinueEnabled = false,
                        )
                    }
                }
                .setOnTickEndListener {
                    // timeText is set to null rather than an empty string.
                    setState {
                        copy(
                            timeText = null,
                            isContinueEnabled = true,
                        )
                    }
                }
                .build()

        timer.start()
    }
}
