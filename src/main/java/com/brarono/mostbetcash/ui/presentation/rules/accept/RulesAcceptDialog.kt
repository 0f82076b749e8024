/*
 * Shows a non-cancelable dialog that asks the user to accept the rules: a checkbox with a link in
 * its text enables the confirm button, and there is a close button beside them. Clicks and check
 * changes go through listener objects that dispatch actions to RulesAcceptPresenter, which answers
 * through setAcceptEnabled, dismiss and showAuthorization. onAttach takes the dialog router from
 * the app injector and then resolves listener from the parent fragment, falling back to the host
 * activity.
 */
package com.brarono.mostbetcash.ui.presentation.rules.accept

import actions.PresenterAction
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import binders.ViewBinder
import colors.ColorResolver
import com.bumptech.glide.d_2
import com.brarono.mostbetcash.R
import com.brarono.mostbetcash.ui.main.home.HomeFragment
import config.AppFlavor
import dialogs.BaseDialogFragment
import inflaters.Inflaters
import injection.AppInjector
import listeners.CheckedListener
import moxy.presenter.InjectPresenter
import navigation.NavigationComponent
import providers.ScreensProvider
import routing.AppRouter
import rulesacceptscreen.ClickListener
import rulesacceptscreen.OnActionListener
import rulesacceptscreen.RulesAcceptBinding
import rulesacceptscreen.RulesAcceptView
import screens.Screens
import spans.LinkSpan
import utils.ModalUtils

internal abstract class RulesAcceptDialog :
    BaseDialogFragment<RulesAcceptBinding>(R.layout.dialog_rules_accept),
    RulesAcceptView {

    public companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    val bindingFactory: ViewBinder = Inflaters.rulesAccept

    @InjectPresenter
    lateinit var presenter: RulesAcceptPresenter

    @JvmField
    var router: AppRouter? = null

    lateinit var listener: OnActionListener

    override fun createBinding(view: View): RulesAcceptBinding =
        bindingFactory.invoke(view) as RulesAcceptBinding

    override fun setAcceptEnabled(isEnabled: Boolean) {
        binding.confirm.isEnabled = isEnabled
    }

    //region BaseDialogFragment

    override fun onAttach(context: Context) {
        router = (AppInjector.get()
            .appComponent()
            .navigation
            .value
            .getComponent() as NavigationComponent).dialogRouter
        super.onAttach(context)

        // This throws ClassCastException when neither the parent fragment nor the activity
        // implements OnActionListener.
        listener = parentFragment as? OnActionListener ?: requireActivity() as OnActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setting this on the DialogFragment means back presses and outside touches cannot close
        // the dialog, so the user has to use close or confirm.
        isCancelable = false
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Close and confirm share the ClickListener class, told apart by DEFAULT_FLAG and 1.
            close.setOnClickListener(ClickListener(this@RulesAcceptDialog, DEFAULT_FLAG))
            checkbox.setOnCheckedChangeListener(CheckedListener(1, this@RulesAcceptDialog))
            confirm.setOnClickListener(ClickListener(this@RulesAcceptDialog, 1))
        }
        // The link colour follows the app flavour: blue_200 when isMbc is true, purple_600
        // otherwise.
        val textColor = if (AppFlavor.current.isMbc()) R.color.blue_200 else R.color.purple_600
        val spanListener = LinkSpan(ColorResolver.resolve(requireContext(), textColor), this, 1)
        val linkText = d_2.W(getString(R.string.accept_rules_checkbox_title), spanListener)
        binding.checkbox.apply {
            // LinkMovementMethod lets the link span inside the checkbox text receive taps, so the
            // link can react separately from toggling the checkbox.
            movementMethod = LinkMovementMethod.getInstance()
            text = linkText
        }
    }

    override fun dispatchAction(action: PresenterAction) {
        presenter.dispatch(action)
    }

    //endregion

    //region Navigation

    override fun showAuthorization() {
        (listener as HomeFragment).apply {
            // Fails fast if the screens are not initialised yet
            ScreensProvider.screens
            // The authorization modal is shown through the HomeFragment's parent fragment manager,
            // so listener must be a HomeFragment here or the cast throws ClassCastException.
            val modal = Screens.authorization(false)
            ModalUtils.presentModal(this, modal, parentFragmentManager, 4)
        }
    }

    //endregion
}
