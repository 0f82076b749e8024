/*
 * Turns each profile effect from a flow into a UI action. Most effects call the matching callback
 * passed in at construction. The logout effect builds a confirmation dialog, and the restart
 * effect relaunches the single activity as the root. Dialog texts come from the current profile
 * state. Confirming logout sends an event back through onPostEvent, so effects can loop back into
 * event handling.
 */
package io.mbc.presentation.ui.profile.form._screen

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.State

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.mbc.core_ui.extensions.platform.startAsRoot
import io.mbc.presentation.ui.base.events.BaseEvent
import io.mbc.presentation.ui.profile.form.ProfileEffect
import io.mbc.presentation.ui.profile.form.ProfileEvent
import io.mbc.presentation.ui.profile.form.ProfileState
import io.mbc.presentation.ui.single.SingleActivity

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEffectCollector(
  private val onMenuClicked: () -> Unit,
  private val onTfaEnable: () -> Unit,
  private val onTfaDisable: () -> Unit,
  private val onGoogleDisconnect: (String) -> Unit,
  private val context: Context,
  private val activity: Activity?,
  private val state: State<ProfileState>,
  private val onPostEvent: (BaseEvent) -> Unit,
) : FlowCollector<ProfileEffect> {
  public override suspend fun emit(effect: ProfileEffect) {
    when (effect) {
      ProfileEffect.MenuOpen -> {
        onMenuClicked()
      }

      ProfileEffect.TfaEnable -> {
        onTfaEnable()
      }

      ProfileEffect.TfaDisable -> {
        onTfaDisable()
      }

      is ProfileEffect.GoogleDisconnect -> {
        onGoogleDisconnect(effect.email)
      }

      ProfileEffect.LogoutDialog -> {
        // The localized strings are read when the effect arrives, so the dialog shows whatever
        // translation the state holds at that moment.
        val logoutTitle = state.value.localization.logoutTitle
        val logoutOk = state.value.localization.logoutOk
        val logoutCancel = state.value.localization.logoutCancel
        // The cancel button has no listener and only dismisses the dialog; only the positive
        // button posts the Logout event.
        MaterialAlertDialogBuilder(context)
                .setMessage(logoutTitle)
                .setPositiveButton(logoutOk) { _, _ -> onPostEvent(ProfileEvent.Logout) }
                .setNegativeButton(logoutCancel, null)
                .create()
                .show()
      }

      ProfileEffect.RestartApp -> {
        // When there is no activity, the restart is skipped without any error.
        activity?.startAsRoot(SingleActivity::class)
      }
    }
  }
}
