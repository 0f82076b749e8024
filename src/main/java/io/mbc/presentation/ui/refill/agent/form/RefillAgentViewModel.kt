/*
 * Drives a form for refilling an account through an agent: it loads the cashpoint currency, the
 * agent payment data and bonus info, shows them in state, then checks the user's input and submits
 * a deposit. onHandle routes each event to one handler. setData starts the loads, and each load
 * result posts Submit, which merges whatever has arrived into state. The fields cashpointCurrency,
 * agentPaymentData and cashpointId are shared between setData, submit and onConfirmClicked.
 * Confirming does nothing until both payment data and currency are loaded.
 */
package io.mbc.presentation.ui.refill.agent.form

import android.content.Context
import android.net.Uri
import io.mbc.core_ui.extensions.platform.getFile
import io.mbc.core_ui.extensions.platform.getFileExtension
import io.mbc.core_ui.extensions.platform.getName
import io.mbc.core_ui.extensions.platform.getSize
import io.mbc.domain.entities.data.agent.AgentPaymentData
import io.mbc.domain.entities.data.currency.CurrencyData
import io.mbc.domain.interactors.refill.cashpoint.RefillAgentInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.extensions.bonus.getPercentText
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class RefillAgentViewModel @Inject constructor(
    private val appContext: Context,
    private val interactor: RefillAgentInteractor,
) : BaseComposeViewModel<RefillAgentState, RefillAgentEffect, RefillAgentEvent>(
    RefillAgentState(),
    interactor,
    Translations.RefillAgentForm,
) {

    /**
     * Stays null until the currency request returns. submit then keeps the current amount state,
     * and onConfirmClicked returns early.
     */
    private var cashpointCurrency: CurrencyData? = null
    private var agentPaymentData: AgentPaymentData? = null
    /**
     * Holds -1 until a Data event arrives. It is passed as-is to depositAgent.
     */
    private var cashpointId: Long = -1L

    override fun onHandle(event: RefillAgentEvent) {
        when (event) {
            is RefillAgentEvent.Data -> setData(event)
            is RefillAgentEvent.Submit -> submit(event)

            is RefillAgentEvent.BackClicked -> onBackClicked(event)
            is RefillAgentEvent.RequisitesCopyClicked -> onRequisitesCopyClicked(event)
            is RefillAgentEvent.AmountTextChanged -> onAmountTextChanged(event)
            is RefillAgentEvent.TransactionIdTextChanged -> onTransactionIdTextChanged(event)
            is RefillAgentEvent.FileSelected -> onFileSelected(event)
            is RefillAgentEvent.FileDeleteClicked -> onFileDeleteClicked(event)
            is RefillAgentEvent.ConfirmClicked -> onConfirmClicked(event)
        }
    }

    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillAgentState.Localization(
                    title = get(Translations.RefillAgentForm.Title),

                    stepFirst = get(Translations.RefillAgentForm.StepFirst),
                    requisites = get(Translations.RefillAgentForm.Requisites),
                    qrDescription = get(Translations.RefillAgentForm.QrDescription),

                    stepSecond = get(Translations.RefillAgentForm.StepSecond),

                    amount = get(Translations.RefillAgentForm.Amount),
                    minAmount = get(Translations.RefillAgentForm.MinAmount),
                    maxAmount = get(Translations.RefillAgentForm.MaxAmount),
                    transactionId = get(Translations.RefillAgentForm.TransactionId),
                    fileAttach = get(Translations.RefillAgentForm.FileAttach),
                    fileAcceptableFormats = get(Translations.RefillAgentForm.FileAcceptableFormats),
                    fileAttached = get(Translations.RefillAgentForm.FileAttached),

                    bonusInfo = get(Translations.RefillAgentForm.BonusInfo),

                    confirm = get(Translations.RefillAgentForm.ConfirmTransfer),

                    copied = get(Translations.RefillAgentForm.Copied),

                    errorAmountEmpty = get(Translations.RefillAgentForm.ErrorAmountEmpty),
                    errorAmountLessMin = get(Translations.RefillAgentForm.ErrorAmountLessMin),
                    errorAmountMoreMax = get(Translations.RefillAgentForm.ErrorAmountMoreMax),
                    errorTransactionIdEmpty = get(Translations.RefillAgentForm.ErrorTransactionIdEmpty),
                    errorFileNotAttached = get(Translations.RefillAgentForm.ErrorFileNotAttached),
                    errorFileConditions = get(Translations.RefillAgentForm.ErrorFileConditions),
                ),
            )
        }
    }

    /**
     * The id is stored before any request starts, so that a later confirm sends the same cashpoint
     * the data was loaded for.
     */
    private fun setData(event: RefillAgentEvent.Data) {
        cashpointId = event.cashpointId
        event.execute { interactor.getCashpointCurrency(event.cashpointId) }
            .noLoading()
            .subscribe {
                cashpointCurrency = it
                // The currency and payment data requests can finish in either order, so each
                // result posts Submit. For example, if the currency arrives first, submit returns
                // at once because there is no payment data yet. When the payment data arrives, the
                // second Submit fills in both.
                postExt(RefillAgentEvent.Submit)
            }

        event.execute { interactor.getAgentPaymentData(event.requisiteId) }
            .subscribe {
                agentPaymentData = it
                postExt(RefillAgentEvent.Submit)
            }

        event.execute(interactor.subscribeBonuses())
            .noLoading()
            .subscribe { data ->
                val bonus = data.find {
                    // Takes the first bonus whose paymentSystem is ONE_C or C2C, ignoring case. If
                    // none matches, bonus is null and bonusPercentText is cleared.
                    it.paymentSystem.equals("ONE_C", true) || it.paymentSystem.equals("C2C", true)
                }?.getPercentText()
                setState { copy(bonusPercentText = bonus) }
            }
    }

    private fun submit(event: RefillAgentEvent.Submit) {
        // Without payment data there are no requisites or limits to show, so nothing is written to
        // state.
        val paymentData = agentPaymentData ?: return
        val cashpointCurrency = cashpointCurrency
        val amount = cashpointCurrency?.let {
            state.amount.copy(
                currency = it.code,
                minorUnit = it.minorUnit,
                minAmount = it.format(paymentData.minAmount),
                maxAmount = it.format(paymentData.maxAmount),
            )
        } ?: state.amount
        setState {
            copy(
                paymentSystemName = paymentData.paymentSystemName ?: paymentData.paymentSystem,
                requisites = paymentData.requisites,
                additionalInfo = paymentData.additionalInfo,
                qr = paymentData.qrUrl?.let(RefillAgentState::Qr),
                amount = amount,
            )
        }
    }

    private fun onBackClicked(event: RefillAgentEvent.BackClicked) {
        send(RefillAgentEffect.Back)
    }

    private fun onRequisitesCopyClicked(event: RefillAgentEvent.RequisitesCopyClicked) {
        // The Requisites translation is passed to copy alongside the text, and null requisites are
        // copied as an empty string.
        send(GeneralEffect.Message(get(Translations.RefillAgentForm.Copied)))
        interactor.copy(
            get(Translations.RefillAgentForm.Requisites),
            state.requisites.orEmpty(),
        )
    }

    private fun onAmountTextChanged(event: RefillAgentEvent.AmountTextChanged) {
        // The error is reset on each edit, so an old validation message goes away as soon as the
        // user types.
        setState { copy(amount = amount.copy(text = event.amount, error = null)) }
    }

    private fun onTransactionIdTextChanged(event: RefillAgentEvent.TransactionIdTextChanged) {
        setState { copy(transactionId = transactionId.copy(text = event.transactionId, error = null)) }
    }

    private fun onFileSelected(event: RefillAgentEvent.FileSelected) {
        val size = event.uri.getSize(appContext)
        val extension = event.uri.getFileExtension(appContext)

        // The size check is strict: a file of 5,000,000 bytes passes and one of 5,000,001 bytes
        // fails. A failing file replaces any earlier attachment with the conditions error.
        if (size > MAX_FILE_SIZE_BYTES || extension !in EXTENSIONS) {
            setState { copy(file = AppFilePickerState.Error(get(Translations.RefillAgentForm.ErrorFileConditions))) }
        } else {
            setState { copy(file = AppFilePickerState.Attached(event.uri.getName(appContext), event.uri)) }
        }
    }

    private fun onFileDeleteClicked(event: RefillAgentEvent.FileDeleteClicked) {
        setState { copy(file = AppFilePickerState.None) }
    }

    private fun onConfirmClicked(event: RefillAgentEvent.ConfirmClicked) {
        val paymentData = agentPaymentData ?: return
        val cashpointCurrency = cashpointCurrency ?: return
        val amountText = state.amount.text
        // The checks run in order and compare the number against the raw paymentData limits, with
        // both bounds inclusive. With a minimum of 100 and a maximum of 5000: "50" gives LESS_MIN,
        // "6000" gives MORE_MAX, and "100" gives null.
        val amountError = when {
            // Empty text, or text that is no number such as a lone ".", gives EMPTY.
            amountText.toDoubleOrNull() == null -> RefillAgentState.Amount.Error.EMPTY
            amountText.toDouble() < paymentData.minAmount -> RefillAgentState.Amount.Error.LESS_MIN
            amountText.toDouble() > paymentData.maxAmount -> RefillAgentState.Amount.Error.MORE_MAX
            else -> null
        }

        val transactionIdText = state.transactionId.text

        val transactionIdError = when {
            transactionIdText.isBlank() -> RefillAgentState.TransactionId.Error.EMPTY
            else -> null
        }

        // The local named state shadows the view model's state only inside this when. A file in
        // the Error state counts the same as no file.
        val photoUri: Uri? = when (val state = state.file) {
            is AppFilePickerState.Attached -> state.uri
            is AppFilePickerState.Error, AppFilePickerState.None -> null
        }
        val photoError: AppFilePickerState.Error? = when {
            photoUri == null -> AppFilePickerState.Error(get(Translations.RefillAgentForm.ErrorFileNotAttached))
            else -> null
        }

        // All three results are written before the success check, so every invalid field shows its
        // error at once. When a file is attached, the file state is kept as it is. Otherwise it
        // becomes the not-attached error, which also replaces an earlier conditions error.
        setState {
            copy(
                amount = amount.copy(error = amountError),
                transactionId = transactionId.copy(error = transactionIdError),
                file = photoError ?: file,
            )
        }

        // Any non-null error stops the submit after state has been updated.
        val isSuccess = listOfNotNull(amountError, transactionIdError, photoError).isEmpty()
        if (!isSuccess) {
            return
        }

        event.execute {
            // The non-null assertion holds because a null photoUri would have set photoError and
            // returned above. The Uri is turned into a file inside the execute block, not before
            // it.
            val photo = photoUri!!.getFile(appContext)
            interactor.depositAgent(cashpointId, paymentData.requisiteId, amountText.toDouble(), cashpointCurrency, transactionIdText, photo)
        }
            .subscribe {
                // Success is sent only after depositAgent finishes without error. Nothing here
                // handles a failed deposit.
                send(RefillAgentEffect.Success)
            }
    }

    companion object {
        /**
         * A decimal limit of five million bytes, compared with the value from getSize.
         */
        private const val MAX_FILE_SIZE_BYTES = 5000000
        private val EXTENSIONS = listOf("jpeg", "jpg", "png", "pdf")
    }

}
