/*
 * Bottom dialog for the registration one-time-code step: once the view exists it reports the id
 * and email from its arguments to RegistrationOtpViewModel, and then reacts to the view model's
 * effects. On OnOtpComplete it dismisses itself first and then notifies an OnActionListener found
 * in onAttach, so onAttach must run before any effect arrives.
 */
package io.mbc.presentation.ui.registration.otp

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.measurement.A1_2
import dialogs.BottomDialogConfig
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import otp.OnActionListener
import otp.RegistrationOtpState
import otp.RegistrationOtpViewModel

class RegistrationOtpDialog :
    BaseComposeBottomDialog<RegistrationOtpState, RegistrationOtpViewModel.Effect>(BottomDialogConfig.DEFAULT) {

    companion object {
        const val ARG_ID = "arg_id"
        const val ARG_EMAIL = "arg_email"
    }

    override val viewModel by viewModels<RegistrationOtpViewModel> { RegistrationOtpViewModel.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        // A missing ARG_ID reads as 0, and a missing ARG_EMAIL becomes an empty string rather than
        // null.
        val id = args.getLong(ARG_ID)
        val email = args.getString(ARG_EMAIL).orEmpty()
        post(RegistrationOtpViewModel.Action.OnReportLoad(id, email))
    }

    private lateinit var listener: OnActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins if it implements OnActionListener; otherwise the activity is
        // cast directly, which throws if it does not implement it.
        listener = parentFragment as? OnActionListener? ?: requireActivity() as OnActionListener
    }

    @Composable
    override fun Screen() {
        A1_2.e(viewModel)
    }

    override fun onEffect(effect: RegistrationOtpViewModel.Effect) {
        when (effect) {
            RegistrationOtpViewModel.Effect.Dismiss -> dismiss()
            RegistrationOtpViewModel.Effect.OnOtpComplete -> {
                dismiss()
                listener.onOtpCompleted()
            }
        }
    }
}
