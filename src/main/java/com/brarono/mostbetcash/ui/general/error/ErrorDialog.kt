/*
 * Shows a dialog that cannot be cancelled, with its subtitle and button label chosen from a
 * RefillErrorType stored in the fragment arguments. onAttach takes the router from the screen
 * component and looks up the OnActionListener, first on the parent fragment and then on the
 * activity. The button passes the mode back to that listener. restartToMain is the view call that
 * relaunches MainActivity as a new task.
 */
package com.brarono.mostbetcash.ui.general.error

import actions.PresenterAction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.MainActivity
import di.ScreenComponent
import dialogs.BaseDialogFragment
import errordialog.ErrorBinding
import errordialog.ErrorView
import errordialog.OnActionListener
import errordialog.RefillErrorType
import injection.Injector
import moxy.presenter.InjectPresenter
import navigation.AppRouter

abstract class ErrorDialog : BaseDialogFragment(R.layout.dialog_error), ErrorView {

    lateinit var navigator: AppRouter

    @InjectPresenter
    lateinit var presenter: ErrorPresenter

    private lateinit var actionListener: OnActionListener

    override fun restartToMain() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // Together the three flags clear the existing back stack, so MainActivity becomes the root
        // of a new task. finish() then closes the current activity, and
        // overridePendingTransition(0, 0) turns off the switch animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        requireActivity().finish()
        requireActivity().overridePendingTransition(0, 0);
    }

    override fun createBinding(view: View): h4_2 = ErrorBinding(
        subtitleText = view.findViewById<AppCompatTextView>(R.id.subtitleText),
        button = view.findViewById(R.id.button)
    )

    override fun onAttach(context: Context) {
        // The cast throws ClassCastException if the held component is not a ScreenComponent.
        navigator = (Injector.get().componentHolder.getComponent() as ScreenComponent).router
        super.onAttach(context)

        // A parent fragment that implements the listener takes precedence. If neither the parent
        // nor the activity implements it, the activity cast throws.
        actionListener = (parentFragment as? OnActionListener) ?: (requireActivity() as OnActionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not dismiss the dialog, so the button is the only way
        // out.
        isCancelable = false

        // A missing argument makes this cast throw, so whoever opens the dialog must put a
        // RefillErrorType under ARG_MODE.
        val mode = requireArguments().getSerializable(ARG_MODE) as RefillErrorType

        (requireBinding() as ErrorBinding).run {

            // Both when blocks list all four constants. A new RefillErrorType constant will not
            // compile until it is mapped in each block.
            subtitleText.setText(
                when (mode) {
                    RefillErrorType.UNAV -> R.string.error_subtitle_unavailable
                    RefillErrorType.UNAUTH -> R.string.error_subtitle_unauthorized
                    RefillErrorType.CASHOUTFAIL -> R.string.error_subtitle_cashout_failed
                    RefillErrorType.DEPFAIL -> R.string.error_subtitle_deposit_failed
                }
            )

            // Only UNAUTH gets its own label; UNAV, CASHOUTFAIL and DEPFAIL all show
            // action_continue.
            button.setText(
                when (mode) {
                    RefillErrorType.UNAV -> R.string.action_continue
                    RefillErrorType.UNAUTH -> R.string.error_go_to_auth
                    RefillErrorType.CASHOUTFAIL -> R.string.action_continue
                    RefillErrorType.DEPFAIL -> R.string.action_continue
                }
            )
            // The listener gets the same mode that chose the texts, so it can react to each error
            // type separately.
            button.setOnClickListener { actionListener.onErrorHandled(mode) }
        }
    }

    override fun handleEvent(data: PresenterAction) {
    }

    companion object {

        private const val ARG_MODE = "mode"
        const val DEFAULT_CODE = 0
    }
}
