/*
 * Runs a sign-up bottom sheet. It wires the name, email, phone and username inputs to a
 * RegistrationViewModel by posting change, focus and click events, and it redraws error texts,
 * phone country data and the currency row from State through bindState. One-off events that arrive
 * in onEffect open child dialogs for choosing a currency, entering an OTP code or showing an
 * error. Results from pickers and the OTP step come back through the implemented listener
 * interfaces and are mostly reposted as events. onAttach must resolve the host listener, and
 * onViewCreated must create the mask watcher before phone data state is applied.
 */
package io.mbc.presentation.ui.registration

import actions.Wish

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.viewModels

import auth.RegistrationCompleted
import auth.SignUpHost

import binding.ScreenBinding

import bundle.Bundles

import colors.textColor

import com.google.android.gms.internal.measurement.x1_2

import config.Branch

import connection.ConnectionListener

import currency.CurrencySelectionListener

import dialogs.Dialogs

import factory.ViewModelFactory

import filters.Filter

import flags.Flags

import io.mbc.app.ui.sign.up.currency.MbcRegistrationCurrencyDialog
import io.mbc.app.ui.sign.up.phone.MbcPhonePickerDialog
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.entities.data.phone.PhoneData
import io.mbc.presentation.ui.base.dialogs.BaseViewModelBottomDialog
import io.mbc.presentation.ui.registration.otp.RegistrationOtpDialog

import mask.MaskFormatWatcher

import maskmodel.MaskStrategy

import masking.MaskedTextListener

import otp.OtpListener

import phone.PhoneSelectionListener

import providers.InflateBinding
import providers.OnWrapperProvider

import signup.CurrencyClicked
import signup.CurrencyPickerClicked
import signup.CurrencySelected
import signup.EmailChanged
import signup.EmailFocusChanged
import signup.Event
import signup.NameChanged
import signup.NameFocusChanged
import signup.OnActionListener
import signup.PhoneChanged
import signup.PhoneDataSelected
import signup.PhoneFocusChanged
import signup.PostDataClicked
import signup.RegistrationViewModel
import signup.ShowErrorDialog
import signup.SignUpClicked
import signup.State
import signup.Successed
import signup.UsernameChanged
import signup.UsernameFocusChanged
import signup.Wrapper

import textinput.TextBindings

import tint.backgroundTint

import translations.CurrencyHintKey
import translations.CurrencyKey
import translations.EmailKey
import translations.NameKey
import translations.PhoneCodeKey
import translations.PhoneKey
import translations.SignUpKey
import translations.SignUpTitleKey
import translations.UsernameKey
import translations.dialogConfig

import ui.Views

import watchers.WrapperTextWatcher

/**
 * Generic over the binding type: provideViewWrapper turns any B into the shared Wrapper through
 * onWrapperProvider, so subclasses can supply different layouts while all logic here works on
 * Wrapper.
 */
open class RegistrationDialog<B : ScreenBinding>(
    inflate: InflateBinding<B>,
    private val onWrapperProvider: OnWrapperProvider
) : BaseViewModelBottomDialog<B, Wrapper, State, Event>(inflate, dialogConfig),
    ConnectionListener, CurrencySelectionListener, PhoneSelectionListener, OtpListener {

    /**
     * Created lazily on first access and scoped to this fragment; every post call in this class
     * sends its event to it.
     */
    override val viewModel: RegistrationViewModel by viewModels(factoryProducer = { ViewModelFactory })
    /**
     * Resolved in onAttach; onOtpCompleted also needs this object to be a SignUpHost.
     */
    private lateinit var listener: OnActionListener
    /**
     * Assigned in onViewCreated and read by setPhoneData, so phone data must not be rendered
     * before the watcher exists; the phoneData bindState runs after the assignment for this
     * reason.
     */
    private lateinit var maskWatcher: MaskFormatWatcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment as? OnActionListener
        // The parent fragment wins over the activity; if neither implements OnActionListener, the
        // cast throws ClassCastException at attach time.
        listener = parent ?: (requireActivity() as OnActionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wrapper.apply {
            cancel.setOnClickListener { dismiss() }

            // The length limit comes first, so the pattern check sees at most 55 characters; the
            // pattern covers Latin letters, the escaped letter ranges, whitespace, hyphen, dot and
            // apostrophe.
            val nameFilters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(55),
                Filter("^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u0401\\s\\-.']+$")
            )
            name.filters = nameFilters
            connect(name).onTextChanged {
                post(NameChanged(it))
            }

            val emailFilters = arrayOf<InputFilter>(
                Filter("^[a-zA-Z0-9_.@-]+$")
            )
            email.filters = emailFilters
            connect(email).onTextChanged {
                post(EmailChanged(it))
            }
            email.textDirection = View.TEXT_DIRECTION_FIRST_STRONG

            val phoneBinding = connect(phone)
            // The same watcher instance is bound to the phone field and kept in maskWatcher, so
            // setPhoneData later changes the mask on the watcher that is actually attached.
            MaskFormatWatcher().let {
                TextBindings.bindMasked(phoneBinding.editText, it, phoneBinding.owner) { text ->
                    post(PhoneChanged(text))
                }
                maskWatcher = it
            }

            // The pattern ends in * rather than +, so an empty username matches; the 32-character
            // limit follows it.
            val usernameFilters = arrayOf<InputFilter>(
                Filter("^[a-zA-Z0-9._]*$"),
                InputFilter.LengthFilter(32)
            )
            username.filters = usernameFilters
            username.addTextChangedListener(WrapperTextWatcher(1, this))
            connect(username).onTextChanged {
                post(UsernameChanged(it))
            }

            // Each focus change lets subclasses restyle the field first and then reports focus to
            // the view model; the phone field gets its focus listener in setPhoneData instead.
            name.setOnFocusChangeListener { _, hasFocus ->
                changeFocusableBackground(name, hasFocus)
                post(NameFocusChanged(hasFocus))
            }
            email.setOnFocusChangeListener { _, hasFocus ->
                changeFocusableBackground(email, hasFocus)
                post(EmailFocusChanged(hasFocus))
            }
            username.setOnFocusChangeListener { _, hasFocus ->
                changeFocusableBackground(username, hasFocus)
                post(UsernameFocusChanged(hasFocus))
            }

            phonePicker.setOnClickListener {
                // Fails fast when navigation has not been set up yet
                Views.router
                Dialogs.showSafely(MbcPhonePickerDialog(), childFragmentManager)
            }

            signUp.setOnClickListener {
                post(SignUpClicked)
            }

            currencyPicker.setOnClickListener {
                post(CurrencyPickerClicked)
            }

            // Error selectors are assigned as they are, null included, while the phoneData and
            // currencyError bindings below act only on non-null values, so the last rendering
            // stays until a new value arrives.
            bindState({ emailError }, {
                emailLayout.error = it
            })

            bindState({ phoneError }, {
                phoneLayout.error = it
            })

            bindState({ usernameError }, {
                usernameLayout.error = it
            })

            bindState({ phoneData }, {
                if (it != null) {
                    setPhoneData(it)
                }
            })

            bindState({ nameError }, {
                nameLayout.error = it
            })

            // A null currencyError does not hide the text here; setCurrencyData hides it once a
            // currency is set.
            bindState({ currencyError }, {
                if (it != null) {
                    setCurrencyError(it)
                }
            })
        }
    }

    // Hook for subclasses to restyle an input when its focus changes
    open fun changeFocusableBackground(view: View, isFocused: Boolean) {}

    override fun onTranslations() {
        wrapper.apply {
            labelSignUp.text = get(SignUpTitleKey)
            nameLayout.hint = getNameHint()
            emailLayout.hint = getEmailHint()
            phoneLayout.hint = get(PhoneKey)
            usernameLayout.hint = get(UsernameKey)
            // Filled only when blank, so a dialing code already written by setPhoneData survives a
            // translation reload.
            if (labelPhone.text.isBlank()) {
                labelPhone.text = get(PhoneCodeKey)
                labelPhone.textColor(2131099704)
            }
            signUp.text = get(SignUpKey)
            email.textDirection = View.TEXT_DIRECTION_FIRST_STRONG

            // A null currency is passed through as well and renders the required-field
            // placeholder.
            bindState({ currency }, {
                setCurrencyData(it)
            })
        }
    }

    private fun setCurrencyData(currencyData: CurrencyData?) {
        wrapper.apply {

            // Branch decides the colour set used in both the selected and the empty case.
            val inDep = Branch.isInDep()

            if (currencyData != null) {

                if (inDep) {
                    currencyNo.textColor(2131099849)
                }

                val symbolColor = if (inDep) 2131099849 else 2131099704
                labelCurrency.textColor(symbolColor)

                // The tint is applied only when the container has a background drawable to tint.
                if (currencyContainer.background != null) {
                    currencyContainer.backgroundTint(currencyContainer.context.getColor(2131099857))
                }

                currencyNo.text = currencyData.code

                Views.gone(currencyError)
            } else {
                labelCurrency.textColor(2131099860)
                // The label gets the currency word with a red star from getCurrencyText.
                labelCurrency.text = getCurrencyText()

                if (inDep) {
                    currencyNo.textColor(2131099860)
                    currencyNo.text = getCurrencyText()
                } else {
                    currencyNo.text = get(CurrencyKey)
                    currencyNo.textColor(2131099704)
                }

                currencyNo.textColor(2131099702)

                // The hint text is written without changing visibility; only setCurrencyError
                // makes it visible.
                currencyError.text = get(CurrencyHintKey)
            }
        }
    }

    /**
     * Marks the currency row as invalid: the label and the container take the same colour and the
     * message is shown.
     */
    private fun setCurrencyError(text: String) {
        wrapper.apply {
            labelCurrency.textColor(2131100596)
            currencyError.text = text
            if (currencyContainer.background != null) {
                currencyContainer.backgroundTint(currencyContainer.context.getColor(2131100596))
            }
            Views.shown(currencyError)
        }
    }

    private fun setPhoneData(phoneData: PhoneData) {
        wrapper.apply {
            labelPhone.textColor(2131099702)
            labelPhone.text = phoneData.phoneCode
            Flags.phoneDrawable(phoneData.countryCode).let {
                phoneFlag.setImageResource(it)
            }
            maskWatcher.apply {
                val phoneMask = phoneData.phoneMask
                // Before the watcher is attached to a field, only the mask value is stored; after
                // that, the old listener is removed and a new MaskedTextListener with the new mask
                // replaces it, so the field never runs two mask listeners.
                if (editTextRef == null) {
                    mask = phoneMask
                } else {
                    editTextRef?.get()?.removeTextChangedListener(formatWatcher)
                    var textListener: MaskedTextListener? = null
                    val editText = editTextRef?.get()
                    // If the referenced edit text is gone, no listener is installed and
                    // formatWatcher becomes null.
                    if (editText != null) {
                        textListener = MaskedTextListener(phoneMask, MaskStrategy.WHOLE_STRING, editText)
                        editText.addTextChangedListener(textListener)
                        editText.onFocusChangeListener = textListener
                    }
                    formatWatcher = textListener
                }
            }
            // Set after the mask listener's focus hook; a view holds a single focus listener, so
            // on a shared view this assignment is the one that stays.
            phone.setOnFocusChangeListener { _, hasFocus ->
                changeFocusableBackground(phone, hasFocus)
                post(PhoneFocusChanged(hasFocus))
            }
        }
    }

    /**
     * Example: if get(NameKey) returns "Name", the text is "Name *" and the red span runs from
     * index 4 to 6, covering the space and star; the exclusive flags keep the span from growing
     * when text is inserted at its edges.
     */
    private fun getNameHint(): CharSequence {
        val tempWithStar = SpannableString(get(NameKey) + MUST_FIELD_TEXT)
        tempWithStar.setSpan(
            ForegroundColorSpan(Color.RED),
            get(NameKey).length,
            tempWithStar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return tempWithStar
    }

    /**
     * Built the same way as getNameHint, with the email key.
     */
    private fun getEmailHint(): CharSequence {
        val tempWithStar = SpannableString(get(EmailKey) + MUST_FIELD_TEXT)
        tempWithStar.setSpan(
            ForegroundColorSpan(Color.RED),
            get(EmailKey).length,
            tempWithStar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return tempWithStar
    }

    /**
     * Built the same way as the other hints; setCurrencyData uses it for the label and, in one
     * branch, as the placeholder text.
     */
    private fun getCurrencyText(): CharSequence {
        val tempWithStar = SpannableString(get(CurrencyKey) + MUST_FIELD_TEXT)
        tempWithStar.setSpan(
            ForegroundColorSpan(Color.RED),
            get(CurrencyKey).length,
            tempWithStar.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return tempWithStar
    }

    /**
     * Picker callbacks do not touch views; they post to the view model, and the resulting state
     * redraws the fields through bindState.
     */
    override fun onCurrencySelected(currencyData: CurrencyData) {
        post(CurrencySelected(currencyData))
    }

    override fun onPhoneSelected(phoneData: PhoneData) {
        post(PhoneDataSelected(phoneData))
    }

    /**
     * Requires the host to also implement SignUpHost, otherwise the cast throws; the host gets
     * RegistrationCompleted before this sheet dismisses.
     */
    override fun onOtpCompleted() {
        (listener as SignUpHost).post(RegistrationCompleted)
        dismiss()
    }

    override fun onVerified(token: String) {
        post(Successed(token))
    }

    /**
     * Effects are handled once each, and every dialog is shown through childFragmentManager as a
     * child of this sheet.
     */
    override fun onEffect(effect: Event) {
        when (effect) {
            is CurrencyClicked -> {
                Views.router
                val dialog = MbcRegistrationCurrencyDialog()
                // The current selection from the effect goes under the selected_currency_data key.
                dialog.arguments = Bundles.of(Pair("selected_currency_data", effect.currencyData))
                dialog.show(childFragmentManager, null)
            }
            is PostDataClicked -> {
                Views.router
                val dialog = RegistrationOtpDialog()
                // The OTP dialog gets the id and email from the effect under arg_id and arg_email.
                dialog.arguments = Bundles.of(
                    Pair("arg_id", effect.id),
                    Pair("arg_email", effect.email)
                )
                dialog.show(childFragmentManager, null)
            }
            is ShowErrorDialog -> {
                x1_2.b.errorDialog("sign_up").show(childFragmentManager, null)
            }
        }
    }

    /**
     * Retry requests are reposted unchanged to the view model.
     */
    override fun onConnectionTryAgainClicked(event: Wish) {
        post(event)
    }

    /**
     * Whatever the provider returns is cast to Wrapper; any other type throws ClassCastException
     * here.
     */
    override fun provideViewWrapper(binding: B): Wrapper =
        onWrapperProvider.invoke(binding) as Wrapper

    companion object {
        /**
         * Appended to required-field labels; each hint builder colours exactly these two
         * characters red.
         */
        private const val MUST_FIELD_TEXT = " *"
    }
}
