/*
 * Shows a Compose bottom dialog for one promocode, drawing its screen by passing the view model to
 * b. On first creation it posts the promocode id from its arguments to the view model as an init
 * event. Both a user cancel and a PromocodeSuccessDismissEffect trigger one back step on the host
 * activity, so closing the dialog also moves the host back.
 */
package io.mbc.presentation.ui.main.promocode.success

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.gms.internal.measurement.b
import io.mbc.presentation.ui.base.dialogs.BaseComposeBottomDialog
import keys.PromocodeSuccessInflater
import promocodesuccess.PromocodeSuccessDismissEffect
import promocodesuccess.PromocodeSuccessEffect
import promocodesuccess.PromocodeSuccessInitEvent
import promocodesuccess.PromocodeSuccessListener
import promocodesuccess.PromocodeSuccessState
import promocodesuccess.PromocodeSuccessViewModel

internal class PromocodeSuccessDialog : BaseComposeBottomDialog<PromocodeSuccessState, PromocodeSuccessEffect>(PromocodeSuccessInflater) {

    override val viewModel: PromocodeSuccessViewModel by viewModels<PromocodeSuccessViewModel> {
        viewModelFactory { initializer { PromocodeSuccessViewModel() } }
    }

    private lateinit var listener: PromocodeSuccessListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = parentFragment as? PromocodeSuccessListener
            ?: requireActivity() as PromocodeSuccessListener
    }

    /**
     * A cancel, such as back or an outside touch, also runs the activity's back dispatcher, so the
     * host takes one back step along with the dialog closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @Composable
    override fun Screen() {
        b(viewModel)
    }

    override fun onEffect(effect: PromocodeSuccessEffect) = when(effect) {
        is PromocodeSuccessDismissEffect -> {
            // Same back step as in onCancel, followed by an explicit dismiss, because dismiss()
            // does not call onCancel and the step would otherwise be skipped.
            requireActivity().onBackPressedDispatcher.onBackPressed()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when there is no saved state, so a restored dialog does not post the init
        // event again; requireArguments throws without arguments, and a missing key yields 0.
        if (savedInstanceState == null) {
            post(
                PromocodeSuccessInitEvent(
                    requireArguments().getLong(ARG_PROMOCODE_ID)
                )
            )
        }
    }

    companion object {

        private const val ARG_PROMOCODE_ID = "arg_promocode_id"
    }
}
