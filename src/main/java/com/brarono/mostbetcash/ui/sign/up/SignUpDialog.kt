/*
 * Shows the sign-up form as a dialog and serves as the SignUpView for SignUpPresenter. Text, focus
 * and click events from the form go to small listener objects built around this dialog and told
 * apart by an integer index. Actions received through onActionReceived, and phone code choices,
 * are dispatched to the presenter. The presenter calls back into the show and open methods to draw
 * errors, phone details, the chosen currency and picker dialogs. The phone mask watcher is created
 * in onViewCreated and reused by showPhoneDetails, so the view must exist before phone data is
 * pushed. reCAPTCHA verification starts here when the presenter asks for it, and its outcome
 * returns through task listeners.
 */
package com.brarono.mostbetcash.ui.sign.up

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.lifecycle.e1_2

import actions.PresenterAction

import apicalls.ApiCallTask
import apicalls.QueuedApiCall

import bindings.SignUpBindingFactory

import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.h4_2
import com.brarono.mostbetcash.R

import component.SignUpComponentImpl

import contactpicker.ContactTypePickerDialog

import contacttypes.ContactTypeListener

import converters.ResultConverter

import currencies.CurrencyListener

import currencypicker.CurrencyPickerDialog

import di.AppInjector

import dialogs.BaseDialogFragment

import emailverification.EmailVerificationDialog

import functions.ViewMapper

import listeners.PresenterActionListener

import mask.PhoneMaskWatcher

import masking.MaskedInputHelper

import moxy.presenter.InjectPresenter

import navigation.AppRouter

import pairs.KeyValuePair

import phonecodes.PhoneCodeListener

import recaptcha.RecaptchaClient
import recaptcha.RecaptchaTokenResult

import ru.taltenia.domain.entities.data.currency.CurrencyData
import ru.taltenia.domain.entities.data.phone.PhoneData
import ru.taltenia.domain.enums.sing.up.ContactType

import signup.PhoneDataSelectedAction
import signup.SignUpBinding
import signup.SignUpClickListener
import signup.SignUpDialogCallback
import signup.SignUpFocusListener
import signup.SignUpView

import statuses.StatusTaskListener

import tasklisteners.TaskListenerAdapter

import tasks.TaskExecutorHolder
import tasks.TaskSource

import utils.ViewUtils

import verification.RecaptchaRequest

import views.Views

abstract class SignUpDialog : BaseDialogFragment(R.layout.dialog_sign_up), SignUpView, PhoneCodeListener,
    ContactTypeListener, CurrencyListener, PresenterActionListener {

    /**
     * Assigned in onAttach from the sign-up subcomponent's router.
     */
    lateinit var navigator: AppRouter

    /**
     * Holds the watcher attached to the phone field in onViewCreated. showPhoneDetails sets its
     * mask, so calling that before the view is created fails with a lateinit access error.
     */
    lateinit var phoneMaskWatcher: PhoneMaskWatcher

    /**
     * Filled in by Moxy through the generated presenters binder, and every forwarded action goes
     * to it.
     */
    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    val bindingFactory: ViewMapper = SignUpBindingFactory.INSTANCE

    /**
     * The mapper result is cast to SignUpBinding, and every other method casts requireBinding()
     * back to that same type.
     */
    final override fun createBinding(view: View): h4_2 = bindingFactory.invoke(view) as SignUpBinding

    final override fun onAttach(context: Context) {
        // The router is resolved before super.onAttach runs, so it is already set when the base
        // class attaches.
        navigator = (AppInjector.get().subcomponents().signUpComponent() as SignUpComponentImpl).router
        super.onAttach(context)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding() as SignUpBinding) {
            // Click listeners share one class keyed by index: 0 close, 1 contact type, 2 currency,
            // 3 sign in, 4 submit.
            closeButton.setOnClickListener(SignUpClickListener(this@SignUpDialog, 0))

            // Each text field gets its own index on the shared callback class: 0 name, 1 email, 2
            // phone, 3 telegram.
            watchText(nameInput).onTextChanged(SignUpDialogCallback(this@SignUpDialog, 0))

            watchText(emailInput).onTextChanged(SignUpDialogCallback(this@SignUpDialog, 1))

            // The phone field gets a mask that is set once the phone data is known
            val phoneWatcher = watchText(phoneInput)
            // Unlike the other fields, the phone callback is not given to onTextChanged. It goes
            // to MaskedInputHelper.attach together with the mask watcher and the field's EditText.
            val phoneCallback = SignUpDialogCallback(this@SignUpDialog, 2)
            val maskWatcher = PhoneMaskWatcher()
            MaskedInputHelper.attach(
                phoneWatcher.maskHelper as MaskedInputHelper,
                maskWatcher,
                phoneWatcher.editText as EditText,
                phoneCallback
            )
            // The watcher is stored only after attach, so the same instance later receives the
            // country mask.
            phoneMaskWatcher = maskWatcher

            watchText(contactTypeInput).onTextChanged(e1_2.F)

            watchText(telegramInput).onTextChanged(SignUpDialogCallback(this@SignUpDialog, 3))

            // Phone focus is not wired here. Its listener, index 0, is set in showPhoneDetails
            // once phone data arrives.
            nameInput.onFocusChangeListener = SignUpFocusListener(this@SignUpDialog, 1)
            emailInput.onFocusChangeListener = SignUpFocusListener(this@SignUpDialog, 2)
            telegramInput.onFocusChangeListener = SignUpFocusListener(this@SignUpDialog, 3)

            // Not focusable, so the contact type field never takes keyboard focus. Taps on either
            // the layout or the input reach one click listener through Views.group.
            contactTypeLayout.isClickable = true
            contactTypeLayout.isFocusable = false

            contactTypeInput.isClickable = true
            contactTypeInput.isFocusable = false

            Views.group(contactTypeLayout, contactTypeInput)
                .onClick(SignUpClickListener(this@SignUpDialog, 1))

            currencyButton.setOnClickListener(SignUpClickListener(this@SignUpDialog, 2))

            signInButton.setOnClickListener(SignUpClickListener(this@SignUpDialog, 3))

            submitButton.setOnClickListener(SignUpClickListener(this@SignUpDialog, 4))
        }
    }

    final override fun showEmailError(messageRes: Int) {
        (requireBinding() as SignUpBinding).apply {
            ViewUtils.setError(emailLayout, messageRes)
        }
    }

    /**
     * When message is given it fills the string's format argument, for example "3" with
     * profile_address_minimal_length. Otherwise the plain string is used.
     */
    final override fun showNameError(messageRes: Int, message: String?) {
        (requireBinding() as SignUpBinding).apply {
            val messageResult = if (message == null) {
                getString(messageRes)
            } else {
                getString(messageRes, message) ?: getString(messageRes)
            }
            nameLayout.error = messageResult
        }
    }

    final override fun showContactTypeError(messageRes: Int) {
        (requireBinding() as SignUpBinding).apply {
            ViewUtils.setError(contactTypeLayout, messageRes)
        }
    }

    final override fun showPhoneError(messageRes: Int) {
        (requireBinding() as SignUpBinding).apply {
            ViewUtils.setError(phoneLayout, messageRes)
        }
    }

    final override fun showPhoneDetails(countryData: PhoneData) {
        with(requireBinding() as SignUpBinding) {
            phoneCodeText.text = countryData.phoneCode
            val flagResId = com.bumptech.glide.d_2.I(countryData.countryCode)
            flagImage.setImageResource(flagResId)

            // Applies the country's mask to the watcher made in onViewCreated and then starts
            // reporting phone focus changes. Each call replaces the previous focus listener.
            phoneMaskWatcher.setMask(countryData.phoneMask)
            phoneInput.onFocusChangeListener = SignUpFocusListener(this@SignUpDialog, 0)
        }
    }

    /**
     * Formatted the same way as the name error; the presenter passes "5" as the minimum-length
     * argument.
     */
    final override fun showTelegramError(messageRes: Int, message: String?) {
        (requireBinding() as SignUpBinding).apply {
            val messageResult = if (message == null) {
                getString(messageRes)
            } else {
                getString(messageRes, message) ?: getString(messageRes)
            }
            telegramLayout.error = messageResult
        }
    }

    /**
     * Passes the current selection, which may be null, under "selected_sign_up_contact_type" and
     * shows the picker in this dialog's child fragment manager.
     */
    final override fun openContactTypePicker(contactType: ContactType?) {
        val dialog = ContactTypePickerDialog()
        dialog.arguments = com.bumptech.glide.e_2.e(KeyValuePair("selected_sign_up_contact_type", contactType))
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    /**
     * Same pattern as the contact type picker, with the current currency under
     * "selected_currency_data".
     */
    final override fun openCurrencyPicker(currencyData: CurrencyData?) {
        val dialog = CurrencyPickerDialog()
        dialog.arguments = com.bumptech.glide.e_2.e(KeyValuePair("selected_currency_data", currencyData))
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    /**
     * A non-null currency resets the label to black_tr_50 and the underline tint to gray_500. A
     * null currency leaves the styling untouched and only shows an empty code. Each optional view
     * is skipped when it is null.
     */
    final override fun showSelectedCurrency(currencyData: CurrencyData?) {
        (requireBinding() as SignUpBinding).apply {
            if (currencyData != null) {
                val label = currencyLabel
                if (label != null) {
                    label.setTextColor(Views.color(label.context, R.color.black_tr_50))
                }
                val underline = currencyUnderline
                if (underline != null) {
                    underline.setBackgroundTintMode(PorterDuff.Mode.SRC_IN)
                    underline.setBackgroundTintList(ColorStateList.valueOf(Views.color(underline.context, R.color.gray_500)))
                }
                val error = currencyError
                if (error != null) {
                    com.bumptech.glide.d_2.n0(error)
                }
            }

            currencyText.text = currencyData?.code ?: ""
        }
    }

    /**
     * The reverse of showSelectedCurrency: the label and underline turn red_200 and the error view
     * gets the message. Views that are null are skipped.
     */
    final override fun showCurrencyError(messageRes: Int) {
        (requireBinding() as SignUpBinding).apply {
            val label = currencyLabel
            if (label != null) {
                label.setTextColor(Views.color(label.context, R.color.red_200))
            }
            val error = currencyError
            if (error != null) {
                error.setText(messageRes)
            }
            val underline = currencyUnderline
            if (underline != null) {
                underline.setBackgroundTintMode(PorterDuff.Mode.SRC_IN)
                underline.setBackgroundTintList(ColorStateList.valueOf(Views.color(underline.context, R.color.red_200)))
            }
            if (error != null) {
                com.bumptech.glide.d_2.o0(error)
            }
        }
    }

    /**
     * GONE also removes the telegram field's space from the layout.
     */
    final override fun setTelegramFieldVisible(visible: Boolean) {
        (requireBinding() as SignUpBinding).telegramLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * An empty or null site key raises IllegalArgumentException after the client is built but
     * before anything is sent. The request is posted to the API manager's handler with the current
     * request counter, and a StatusTaskListener turns its status into a task. On success,
     * SignUpDialogCallback index 4 runs through the MAIN executor holder; on failure, the adapter
     * is built around this dialog.
     */
    final override fun verifyWithRecaptcha(siteKey: String) {
        val context = requireContext()
        val recaptchaClient = RecaptchaClient(context)
        if (TextUtils.isEmpty(siteKey)) {
            throw IllegalArgumentException("Null or empty site key in verifyWithRecaptcha")
        }
        val apiClient = recaptchaClient.apiClient
        val request = RecaptchaRequest(apiClient, siteKey)
        val api = apiClient.api
        request.m = request.m || BasePendingResult.n.get()
        val manager = api.apiManager
        // Queues the verification request on the API manager's handler
        val apiCall = ApiCallTask(request)
        val handler = manager.handler
        handler.sendMessage(handler.obtainMessage(4, QueuedApiCall(apiCall, manager.requestCounter.get(), api)))
        val tokenResult = RecaptchaTokenResult()
        val resultConverter = ResultConverter(13, tokenResult)
        val taskSource = TaskSource()
        request.T(StatusTaskListener(request, taskSource, resultConverter))
        val completionCallback = SignUpDialogCallback(this, 4)
        val successListener = TaskListenerAdapter(10, completionCallback)
        val task = taskSource.task
        task.addSuccessListener(TaskExecutorHolder.MAIN, successListener)
        task.addFailureListener(TaskListenerAdapter(11, this))
    }

    /**
     * Every received action is passed to the presenter's dispatch unchanged.
     */
    final override fun onActionReceived(action: PresenterAction) {
        presenter.dispatch(action)
    }

    /**
     * Shows the verification dialog with the address under the "email" key.
     */
    final override fun showEmailVerification(email: String) {
        val dialog = EmailVerificationDialog()
        dialog.arguments = com.bumptech.glide.e_2.e(KeyValuePair("email", email))
        ViewUtils.showDialog(dialog, childFragmentManager)
    }

    /**
     * Wraps the choice so the presenter stores it, reloads phone data and refreshes the phone code
     * display.
     */
    final override fun onPhoneCodeSelected(countryData: PhoneData) {
        presenter.dispatch(PhoneDataSelectedAction(countryData))
    }
}
