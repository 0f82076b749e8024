/*
 * Drives a USDT refill form. One state holds the wallet type, the amount text and its error, the
 * localized labels and the bonus percent. Construction posts Init, which sets the minimum amount
 * label, listens for USDT bonuses and loads the available wallet types. Data events can set the
 * wallet type, and text changes only update the amount text. A transfer click validates the amount
 * and sends a Transfer effect. All changes go through setState, and setAmountState narrows them to
 * the amount sub-state.
 */
package io.mbc.presentation.ui.refill.usdt.form

import io.mbc.domain.interactors.refill.cashpoint.RefillUsdtFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.extensions.bonus.getPercentText
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import javax.inject.Inject

class RefillUsdtFormViewModel @Inject constructor(
    private val interactor: RefillUsdtFormInteractor,
) : BaseComposeViewModel<RefillUsdtFormState, RefillUsdtFormEffect, RefillUsdtFormEvent>(
    initState = RefillUsdtFormState(),
    interactor = interactor,
    translationSection = Translations.RefillUsdtForm,
) {

    /**
     * Posting Init here starts the label, bonus and wallet type loading once for each view model
     * instance.
     */
    init {
        postExt(RefillUsdtFormEvent.Init)
    }

    override fun onHandle(event: RefillUsdtFormEvent) {
        when (event) {
            is RefillUsdtFormEvent.Init -> init(event)
            is RefillUsdtFormEvent.Data -> setData(event)
            is RefillUsdtFormEvent.AmountTextChanged -> onAmountChanged(event)
            is RefillUsdtFormEvent.TransferClicked -> onTransferClicked(event)
        }
    }

    /**
     * After the base handling, the whole Localization block is rebuilt from the current
     * translations each time they arrive.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = RefillUsdtFormState.Localization(
                    title = get(Translations.RefillUsdtForm.Title),
                    subtitle = get(Translations.RefillUsdtForm.Subtitle),
                    description = get(Translations.RefillUsdtForm.Description),
                    cryptoWalletType = get(Translations.RefillUsdtForm.CryptoWalletType),
                    addressErc = get(Translations.RefillUsdtForm.AddressErc),
                    addressTrc = get(Translations.RefillUsdtForm.AddressTrc),
                    amount = get(Translations.RefillUsdtForm.Amount),
                    minAmount = get(Translations.RefillUsdtForm.MinAmount),
                    maxAmount = get(Translations.RefillUsdtForm.MaxAmount),
                    bonusInfo = get(Translations.RefillUsdtForm.BonusInfo),
                    transfer = get(Translations.RefillUsdtForm.Transfer),
                    errorAmountEmpty = get(Translations.RefillUsdtForm.ErrorAmountEmpty),
                    errorAmountLessMin = get(Translations.RefillUsdtForm.ErrorAmountLessMin),
                ),
            )
        }
    }

    private fun init(event: RefillUsdtFormEvent.Init) {
        // The label uses the same constant as the transfer check, so it reads "30 USDT" and
        // matches the rule that is enforced.
        setAmountState {
            copy(
                minAmount = "$MINIMAL_AMOUNT USDT",
            )
        }
        // Bonus updates arrive without a loading indicator. Only the first entry whose
        // paymentSystem is "USDT" sets bonusPercentText; if no entry matches, the previous text
        // stays.
        execute(event, interactor.subscribeBonuses())
            .noLoading()
            .subscribe { data ->
                data.firstOrNull { it.paymentSystem == "USDT" }?.also { bonus ->
                    setState {
                        copy(
                            bonusPercentText = bonus.getPercentText(),
                        )
                    }
                }
            }
        // The first wallet type is used only when none is set yet, so a type from an earlier Data
        // event is kept. On an empty list, first() throws NoSuchElementException.
        execute(event) { interactor.getAvailableCryptoWalletTypes() }
            .noLoading()
            .subscribe { cryptoWalletTypes ->
                if (state.cryptoWalletType == null) {
                    setState {
                        copy(
                            cryptoWalletType = cryptoWalletTypes.first(),
                        )
                    }
                }
            }
    }

    /**
     * A null wallet type leaves the state unchanged; ?: Unit makes both branches return Unit.
     */
    private fun setData(event: RefillUsdtFormEvent.Data) = event.cryptoWalletType?.let { cryptoWalletType ->
        setState {
            copy(
                cryptoWalletType = cryptoWalletType,
            )
        }
    } ?: Unit

    /**
     * copy changes only the text and keeps the existing error value.
     */
    private fun onAmountChanged(event: RefillUsdtFormEvent.AmountTextChanged) = setAmountState {
        copy(text = event.text)
    }

    private fun onTransferClicked(event: RefillUsdtFormEvent.TransferClicked) {
        // Without a chosen wallet type the click does nothing.
        val cryptoWalletType = state.cryptoWalletType ?: return
        val amountText = state.amount.text
        // EMPTY covers both blank and unparsable text, for example "" or "abc".
        if (amountText.toDoubleOrNull() == null) {
            setAmountState {
                copy(
                    error = RefillUsdtFormState.Amount.Error.EMPTY,
                )
            }
            return
        }
        // Parsed only after the check above, which also gives EMPTY for text that is no number,
        // such as a lone ".". For example, "29.5" gives 29.5 and is rejected below, while "30"
        // passes.
        val amount = amountText.toDouble()
        // The parsed Double is compared with the Int constant, so 29.99 fails and 30.0 passes.
        if (amount < MINIMAL_AMOUNT) {
            setAmountState {
                copy(
                    error = RefillUsdtFormState.Amount.Error.LESS_MIN,
                )
            }
            return
        }
        // Only input that passed both checks gets here; for example, "45" is sent as 45.0 together
        // with the chosen wallet type.
        val effect = RefillUsdtFormEffect.Transfer(
            cryptoWalletType = cryptoWalletType,
            amount = amount,
        )
        send(effect)
    }

    /**
     * The first lambda picks the current amount sub-state. The second applies onNewState to it and
     * copies the result back, leaving the rest of the state as it was.
     */
    private fun setAmountState(onNewState: RefillUsdtFormState.Amount.() -> RefillUsdtFormState.Amount) = setState(
        { amount },
        { copy(amount = it.onNewState()) },
    )

    companion object {
        // The minimum deposit in USDT, shared by the label and the validation.
        private const val MINIMAL_AMOUNT = 30
    }
}
