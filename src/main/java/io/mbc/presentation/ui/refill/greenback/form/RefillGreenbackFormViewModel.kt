/*
 * Drives a refill form whose fields come from a server-described element list. A Data event starts
 * three interactor subscriptions (form data, bonuses, cashpoint), stores each result in a field,
 * and posts Submit. Submit rebuilds the item list only once translations, form data and a
 * cashpoint with currency are all present, so whichever input arrives last builds the list. Text
 * and file events then edit those items. A Payment event validates them, uploads an attached file
 * through FileUpload, and comes back as a second Payment carrying the uploaded url before the
 * payment is created.
 */
package io.mbc.presentation.ui.refill.greenback.form

import android.content.Context
import android.net.Uri
import io.mbc.core.utils.formatFileSize
import io.mbc.core_ui.extensions.platform.getName
import io.mbc.core_ui.extensions.platform.getSize
import io.mbc.domain.entities.data.bonuse.BonusData
import io.mbc.domain.entities.data.cashpoint.CashpointData
import io.mbc.domain.entities.data.greenback.GreenbackElement
import io.mbc.domain.entities.data.greenback.GreenbackFormData
import io.mbc.domain.enums.greenback.GreenbackFieldKey
import io.mbc.domain.enums.greenback.GreenbackPaymentSystem
import io.mbc.domain.interactors.refill.cashpoint.RefillGreenbackFormInteractor
import io.mbc.domain.translation.Translations
import io.mbc.presentation.compose.components.file.picker.AppFilePickerState
import io.mbc.presentation.extensions.bonus.getPercentText
import io.mbc.presentation.extensions.currency.format
import io.mbc.presentation.ui.base.effects.GeneralEffect
import io.mbc.presentation.ui.base.view.models.BaseComposeViewModel
import io.mbc.presentation.utils.GreenbackUtils
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import javax.inject.Inject

/**
 * Events enter through onHandle. Results leave as state copies through setState and as one-shot
 * effects through send.
 */
class RefillGreenbackFormViewModel @Inject constructor(
    private val appContext: Context,
    private val interactor: RefillGreenbackFormInteractor,
) : BaseComposeViewModel<RefillGreenbackFormState, RefillGreenbackFormEffect, RefillGreenbackFormEvent>(
    initState = RefillGreenbackFormState(),
    interactor = interactor,
    translationSection = Translations.RefillGreenbackForm,
) {

    /**
     * Set by the Data event and used only in submit, where it is turned into a translated display
     * name.
     */
    private var greenbackPaymentSystem: GreenbackPaymentSystem? = null

    /**
     * Element list from the interactor, which submit, the file handlers and validation search by
     * key; it stays null until getGreenbackFormData first emits.
     */
    private var greenbackFormData: GreenbackFormData? = null
    /**
     * Latest cashpoint from the subscription; its null value also tells setData that the first
     * emission has not arrived yet.
     */
    private var cashpointData: CashpointData? = null
    /**
     * Bonus matching the current identity, replaced on every bonus emission; null when the latest
     * list has no match.
     */
    private var bonusData: BonusData? = null

    /**
     * Handlers re-enter here through postExt: setData and onTranslationsReceived post Submit,
     * uploadFile posts Payment, and createPayment posts FileUpload.
     */
    override fun onHandle(event: RefillGreenbackFormEvent) {
        when (event) {
            is RefillGreenbackFormEvent.Data -> setData(event = event)
            is RefillGreenbackFormEvent.Submit -> submit(event = event)
            is RefillGreenbackFormEvent.TextChanged -> onTextChanged(event = event)
            is RefillGreenbackFormEvent.CopyClicked -> onCopyClicked(event = event)
            is RefillGreenbackFormEvent.FileSelected -> onFileSelected(event = event)
            is RefillGreenbackFormEvent.FileDetachClicked -> onFileDetachClicked(event = event)
            is RefillGreenbackFormEvent.FileUpload -> uploadFile(event = event)
            is RefillGreenbackFormEvent.Payment -> createPayment(event = event)
        }
    }

    /**
     * Copies every form string from the translation section into localization, and maps each key
     * of GreenbackUtils.KEYS_MAP to the translation of its value.
     */
    override fun onTranslationsReceived() {
        super.onTranslationsReceived()
        setState {
            copy(
                localization = localization.copy(
                    title = get(Translations.RefillGreenbackForm.Title),
                    qrDescription = get(Translations.RefillGreenbackForm.QrDescription),
                    amount = get(Translations.RefillGreenbackForm.Amount),
                    minAmount = get(Translations.RefillGreenbackForm.MinAmount),
                    maxAmount = get(Translations.RefillGreenbackForm.MaxAmount),
                    fileAttach = get(Translations.RefillGreenbackForm.FileAttach),
                    fileAddedFormat = get(Translations.RefillGreenbackForm.FileAttached),
                    fileAcceptable = get(Translations.RefillGreenbackForm.FileAcceptableFormats),
                    bonusInfo = get(Translations.RefillGreenbackForm.BonusInfo),
                    copied = get(Translations.RefillGreenbackForm.Copied),
                    confirmTransfer = get(Translations.RefillGreenbackForm.ConfirmTransfer),
                    errorAmountEmpty = get(Translations.RefillGreenbackForm.ErrorAmountEmpty),
                    errorAmountLessMin = get(Translations.RefillGreenbackForm.ErrorAmountLessMin),
                    errorAmountMoreMax = get(Translations.RefillGreenbackForm.ErrorAmountMoreMax),
                    errorInputEmpty = get(Translations.RefillGreenbackForm.ErrorInputEmpty),
                    errorInputInvalid = get(Translations.RefillGreenbackForm.ErrorInputInvalid),
                    keys = GreenbackUtils.KEYS_MAP
                        .mapValues { get(it.value) }
                        .toPersistentMap(),
                )
            )
        }
        // submit returns early while translations are empty, so Submit is re-posted here. The form
        // data, bonus and cashpoint subscriptions also re-post it, so whichever of them arrives
        // last builds the list.
        postExt(RefillGreenbackFormEvent.Submit)
    }

    /**
     * The logo uri is set only when logoUrl is non-null, so an earlier logo stays when the next
     * Data has none. All three subscriptions are keyed by this event's identity and cashpointId.
     */
    private fun setData(event: RefillGreenbackFormEvent.Data) {
        greenbackPaymentSystem = event.paymentSystem
        event.logoUrl?.let { setState { copy(logoUrl = Uri.parse(it)) } }
        execute(event = event) { interactor.getGreenbackFormData(identity = event.identity) }
            .subscribe {
                greenbackFormData = it
                // The loading flag is set on the state before Submit is posted.
                setState { copy(loading = true) }
                postExt(RefillGreenbackFormEvent.Submit)
            }
        execute(
            event = event,
            flow = interactor.subscribeBonuses(),
        ).noLoading().subscribe {
            // The first bonus whose paymentSystemIdentity equals the identity wins; with no match
            // bonusData becomes null, and the next Submit leaves the Bonus item out.
            bonusData = it.firstOrNull { it.paymentSystemIdentity == event.identity }
            postExt(RefillGreenbackFormEvent.Submit)
        }
        execute(
            event = event,
            flow = interactor.subscribeCashpointData(cashpointId = event.cashpointId),
        ).noLoading().subscribe {
            // This stores the cashpoint and, on its first arrival, posts Submit, so the list is
            // built once it has arrived. Later updates, such as a new balance, post nothing, as a
            // Submit resets what the user has entered.
            val isFirst = this.cashpointData == null
            this.cashpointData = it
            if (isFirst) postExt(RefillGreenbackFormEvent.Submit)
        }
    }

    /**
     * Builds the list from scratch, so every input restarts with empty text and no error, and the
     * file picker restarts as None. This is why repeated Submits discard what the user has typed.
     */
    private fun submit(event: RefillGreenbackFormEvent.Submit) {
        if (translationsUtils.isEmpty()) return
        val greenbackFormData = greenbackFormData ?: return
        val cashpointData = cashpointData ?: return
        // A cashpoint without currencyData also stops the build, because amount items need its
        // minor unit, code and formatting.
        val currencyData = cashpointData.currencyData ?: return
        // Items keep the order of elementList, and mapNotNull drops Unknown elements. Amount min
        // and max are stored only as formatted text; validation reads the raw numbers from the
        // element again.
        var itemList = greenbackFormData.elementList.mapNotNull {
            when (it) {
                is GreenbackElement.Input.Amount -> RefillGreenbackFormState.Item.Input.Amount(
                    key = it.key,
                    type = it.type,
                    text = "",
                    minorUnit = currencyData.minorUnit,
                    min = currencyData.format(it.min),
                    max = currencyData.format(it.max),
                    currency = currencyData.code,
                    errorType = null,
                )
                is GreenbackElement.Input.Common -> RefillGreenbackFormState.Item.Input.Common(
                    key = it.key,
                    type = it.type,
                    text = "",
                    title = it.title,
                    errorType = null,
                )
                is GreenbackElement.PresignedFile -> RefillGreenbackFormState.Item.File(
                    key = it.key,
                    type = it.type,
                    state = AppFilePickerState.None,
                    formats = it.allowedExtensions.joinToString(),
                    sizeFormat = formatFileSize(it.maxSizeBytes),
                )
                is GreenbackElement.QrCode -> RefillGreenbackFormState.Item.Qr(
                    key = it.key,
                    type = it.type,
                    content = it.content,
                )
                is GreenbackElement.Requisite -> RefillGreenbackFormState.Item.Requisite(
                    key = it.key,
                    type = it.type,
                    title = it.title,
                    value = it.value,
                )
                is GreenbackElement.Text -> RefillGreenbackFormState.Item.Text(
                    key = it.key,
                    type = it.type,
                    content = it.content,
                )
                is GreenbackElement.Unknown -> null
            }
        }
        // The bonus item is always appended after the form elements.
        bonusData?.let {
            itemList = itemList + RefillGreenbackFormState.Item.Bonus(
                text = it.getPercentText()
            )
        }
        // paymentSystem stays null when no Data event has set greenbackPaymentSystem.
        setState {
            copy(
                paymentSystem = greenbackPaymentSystem?.getName(),
                itemList = itemList.toPersistentList(),
            )
        }
    }

    /**
     * Only the item whose key matches is changed, and only the two Input kinds take the new text.
     * Its errorType is kept as it was until the next validation.
     */
    private fun onTextChanged(event: RefillGreenbackFormEvent.TextChanged) {
        val state = this.state
        val itemList = state.itemList.map {
            if (it.key != event.key) return@map it
            when (it) {
                is RefillGreenbackFormState.Item.Input.Amount -> it.copy(text = event.value)
                is RefillGreenbackFormState.Item.Input.Common -> it.copy(text = event.value)
                is RefillGreenbackFormState.Item.File -> it
                is RefillGreenbackFormState.Item.Qr -> it
                is RefillGreenbackFormState.Item.Requisite -> it
                is RefillGreenbackFormState.Item.Text -> it
                is RefillGreenbackFormState.Item.Bonus -> it
            }
        }
        setState { copy(itemList = itemList.toPersistentList()) }
    }

    private fun onCopyClicked(event: RefillGreenbackFormEvent.CopyClicked) {
        interactor.copy(name = event.name, value = event.value)
    }

    private fun onFileSelected(event: RefillGreenbackFormEvent.FileSelected) {
        // Requires an element keyed PRESIGNED_URL_FILE; first throws when there is none, including
        // when greenbackFormData is still null, and the cast requires it to be a PresignedFile.
        val attachedFile = greenbackFormData?.elementList.orEmpty().first {
            it.key == GreenbackFieldKey.PRESIGNED_URL_FILE
        } as GreenbackElement.PresignedFile
        val fileSize = event.uri.getSize(appContext)
        val fileName = event.uri.getName(appContext)
        // The extension is the text after the last dot. For example, "scan.final.PDF" gives "PDF",
        // which is checked as ".PDF" with exact case against allowedExtensions; a name with no dot
        // is used whole.
        val fileExtension = fileName.split(".").last()
        // Every File item receives the same result.
        val itemList = state.itemList.map {
            if (it !is RefillGreenbackFormState.Item.File) return@map it
            // Checks run in this order and only the first failure is reported. For example, with
            // minSizeBytes 1024, a 500-byte ".exe" file gets ErrorFileLessMinSize, not the
            // extension error.
            val errorTranslation = when {
                fileSize < attachedFile.minSizeBytes -> Translations.RefillGreenbackForm.ErrorFileLessMinSize
                fileSize > attachedFile.maxSizeBytes -> Translations.RefillGreenbackForm.ErrorFileMoreMaxSize
                !attachedFile.allowedExtensions.contains(".$fileExtension") -> Translations.RefillGreenbackForm.ErrorFileNotAllowedExtension
                else -> null
            }
            // Each of the three error texts is formatted with the comma-joined extensions of the
            // first PresignedFile element.
            if (errorTranslation != null) {
                it.copy(
                    state = AppFilePickerState.Error(
                        text = get(errorTranslation).format(
                            greenbackFormData?.elementList.orEmpty()
                                .filterIsInstance<GreenbackElement.PresignedFile>()
                                .first().allowedExtensions.joinToString()
                        ),
                    )
                )
            } else {
                it.copy(
                    state = AppFilePickerState.Attached(
                        fileName = fileName,
                        uri = event.uri,
                    )
                )
            }
        }
        setState { copy(itemList = itemList.toPersistentList()) }
    }

    /**
     * Resets every File item to None whatever the event holds, which also clears any error it
     * showed.
     */
    private fun onFileDetachClicked(event: RefillGreenbackFormEvent.FileDetachClicked) {
        val itemList = state.itemList.map {
            if (it !is RefillGreenbackFormState.Item.File) return@map it
            it.copy(state = AppFilePickerState.None)
        }
        setState { copy(itemList = itemList.toPersistentList()) }
    }

    /**
     * Runs between the two Payment passes. The uploaded url returned on success is posted back as
     * a Payment, so createPayment skips the upload branch that time.
     */
    private fun uploadFile(event: RefillGreenbackFormEvent.FileUpload) {
        val attachedFile = greenbackFormData?.elementList.orEmpty().first {
            it.key == GreenbackFieldKey.PRESIGNED_URL_FILE
        } as GreenbackElement.PresignedFile
        execute(event = event) {
            interactor.uploadFile(element = attachedFile, uri = event.uri)
        }.noLoading().subscribe {
            postExt(RefillGreenbackFormEvent.Payment(fileUrl = it))
        }
    }

    /**
     * Returns silently while cashpoint or form data is missing. With an attached file it runs
     * twice: first to validate and start the upload, then with fileUrl set to send the payment.
     */
    private fun createPayment(event: RefillGreenbackFormEvent.Payment) {
        val cashpointData = cashpointData ?: return
        val greenbackFormData = greenbackFormData ?: return
        // isValidData writes error states into the items before returning, so a failed check shows
        // its errors and returns before the loading effect is sent.
        if (!isValidData()) return
        send(GeneralEffect.Loading(isVisible = true))
        val uri = state
            .itemList.filterIsInstance<RefillGreenbackFormState.Item.File>()
            .firstOrNull()?.let {
                when (val state = it.state) {
                    is AppFilePickerState.Attached -> state.uri
                    else -> null
                }
            }
        // An attached file is uploaded first; the payment is re-posted with the uploaded file url
        if (uri != null && uri != Uri.EMPTY && event.fileUrl == null) {
            postExt(RefillGreenbackFormEvent.FileUpload(uri = uri))
            return
        }
        // Pairs each item's key systemName with its input text, or with fileUrl for File items.
        // Display-only items give "" and are dropped with blank values. For example, amount "150"
        // plus an empty optional field gives a map with only the amount key; toMap keeps the last
        // pair if two items share a systemName.
        val newItemList = state.itemList.map {
            it.key.systemName to when (it) {
                is RefillGreenbackFormState.Item.Input -> it.text
                is RefillGreenbackFormState.Item.File -> event.fileUrl.orEmpty()
                is RefillGreenbackFormState.Item.Qr,
                is RefillGreenbackFormState.Item.Requisite,
                is RefillGreenbackFormState.Item.Text,
                is RefillGreenbackFormState.Item.Bonus,
                -> ""
            }
        }.filter { it.second.isNotBlank() }.toMap()
        execute(
            event = event,
            wrapper = interactor.createPayment(
                cashpointId = cashpointData.id,
                identity = greenbackFormData.identity,
                payloadMap = newItemList,
            )
        ).subscribe {
            // A link-type payload with a url opens the web view effect; any other response,
            // including a link with no url, sends Result.
            val url = it.payload.data?.url
            if (it.payload.type.isLink && url != null) {
                send(RefillGreenbackFormEffect.WebView(url = url))
            } else {
                send(RefillGreenbackFormEffect.Result)
            }
        }
    }

    /**
     * Checks every item without stopping at the first failure, so all invalid fields show errors
     * at once. isValid becomes false on any error, and the whole list is written back to state.
     */
    private fun isValidData(): Boolean {
        val greenbackFormData = greenbackFormData ?: return false
        var isValid = true
        val itemList = state.itemList.map {
            when (it) {
                is RefillGreenbackFormState.Item.Input.Amount -> {
                    // The amount element is found by key and cast. A non-required amount never
                    // gets an error, even when its text is not a number.
                    val element = greenbackFormData.elementList
                        .first { element -> element.key == it.key } as GreenbackElement.Input.Amount
                    val errorType = if (element.isRequired) {
                        when {
                            // Empty text, or text that is no number such as a lone ".", gives EMPTY.
                            it.text.toDoubleOrNull() == null -> RefillGreenbackFormState.Item.Input.Amount.ErrorType.EMPTY
                            // Bounds are inclusive. For example, with min 100 and max 5000, "50"
                            // gives LESS_MIN, "100" and "5000" pass, and "5000.01" gives MORE_MAX.
                            it.text.toDouble() < element.min -> RefillGreenbackFormState.Item.Input.Amount.ErrorType.LESS_MIN
                            it.text.toDouble() > element.max -> RefillGreenbackFormState.Item.Input.Amount.ErrorType.MORE_MAX
                            else -> null
                        }
                    } else null
                    if (errorType != null) isValid = false
                    it.copy(errorType = errorType)
                }
                is RefillGreenbackFormState.Item.Input.Common -> {
                    // Only Common elements are searched here, so a key shared with another element
                    // kind cannot be matched by mistake.
                    val element = greenbackFormData.elementList
                        .filterIsInstance<GreenbackElement.Input.Common>()
                        .first { element -> element.key == it.key }
                    val errorType = if (element.isRequired) {
                        when {
                            // The empty check comes before the regex. matches needs the whole text
                            // to fit the pattern, not just a part of it.
                            it.text.isEmpty() -> RefillGreenbackFormState.Item.Input.Common.ErrorType.EMPTY
                            !element.regex.matches(it.text) -> RefillGreenbackFormState.Item.Input.Common.ErrorType.INVALID
                            else -> null
                        }
                    } else null
                    if (errorType != null) isValid = false
                    it.copy(errorType = errorType)
                }
                is RefillGreenbackFormState.Item.File -> {
                    // The file is checked without reading any required flag. An attached file
                    // passes; an earlier Error keeps its message and fails.
                    when (it.state) {
                        is AppFilePickerState.Attached -> it
                        is AppFilePickerState.Error -> {
                            isValid = false
                            it
                        }
                        // An unattached picker is turned into an ErrorFileNotAttached message
                        // formatted with the allowed extensions, so the user sees what to attach.
                        AppFilePickerState.None -> {
                            isValid = false
                            it.copy(
                                state = AppFilePickerState.Error(
                                    text = get(Translations.RefillGreenbackForm.ErrorFileNotAttached)
                                        .format(
                                            greenbackFormData.elementList
                                                .filterIsInstance<GreenbackElement.PresignedFile>()
                                                .first().allowedExtensions.joinToString()
                                        )
                                )
                            )
                        }
                    }
                }
                is RefillGreenbackFormState.Item.Qr,
                is RefillGreenbackFormState.Item.Requisite,
                is RefillGreenbackFormState.Item.Text,
                is RefillGreenbackFormState.Item.Bonus,
                -> it
            }
        }
        setState { copy(itemList = itemList.toPersistentList()) }
        return isValid
    }

    /**
     * Maps each payment system to its translation key, and let(::get) then resolves that key to
     * text. The when is an exhaustive expression over the enum, so a new constant needs a branch
     * here before the code compiles.
     */
    private fun GreenbackPaymentSystem.getName() = when (this) {
        GreenbackPaymentSystem.PAY_TM -> Translations.RefillGreenbackForm.PayTm
        GreenbackPaymentSystem.CASH_PLUS -> Translations.RefillGreenbackForm.CashPlus
        GreenbackPaymentSystem.GPAY -> Translations.RefillGreenbackForm.Gpay
        GreenbackPaymentSystem.MASTERCARD -> Translations.RefillGreenbackForm.Mastercard
        GreenbackPaymentSystem.ATTIJARI_BANK -> Translations.RefillGreenbackForm.AttijariBank
        GreenbackPaymentSystem.CIH_BANK -> Translations.RefillGreenbackForm.CihBank
        GreenbackPaymentSystem.OPTIMA_BANK -> Translations.RefillGreenbackForm.OptimaBank
        GreenbackPaymentSystem.AFRICA_BANK -> Translations.RefillGreenbackForm.AfricaBank
        GreenbackPaymentSystem.MBANK -> Translations.RefillGreenbackForm.Mbank
        GreenbackPaymentSystem.HATTAN_BANK -> Translations.RefillGreenbackForm.HattanNationalBank
        GreenbackPaymentSystem.COMMERCIAL_BANK -> Translations.RefillGreenbackForm.CommercialBank
        GreenbackPaymentSystem.INSTAPAY -> Translations.RefillGreenbackForm.Instapay
        GreenbackPaymentSystem.VODAFON -> Translations.RefillGreenbackForm.Vodafon
        GreenbackPaymentSystem.ETISALAT -> Translations.RefillGreenbackForm.Etisalat
        GreenbackPaymentSystem.WE_PAY -> Translations.RefillGreenbackForm.WePay
        GreenbackPaymentSystem.UPI -> Translations.RefillGreenbackForm.Upi
        GreenbackPaymentSystem.BKASH -> Translations.RefillGreenbackForm.Bkash
        GreenbackPaymentSystem.ROCKET -> Translations.RefillGreenbackForm.Rocket
        GreenbackPaymentSystem.ORANGE_CASH -> Translations.RefillGreenbackForm.Orange
        GreenbackPaymentSystem.NAGAD -> Translations.RefillGreenbackForm.Nagad
        GreenbackPaymentSystem.IPAY_GLOBAL -> Translations.RefillGreenbackForm.IpayGlobal
        GreenbackPaymentSystem.PHONEPE -> Translations.RefillGreenbackForm.Phonepe
        GreenbackPaymentSystem.SAMPATH_VISHWA -> Translations.RefillGreenbackForm.SampathVishwa
        GreenbackPaymentSystem.JAZZ_CASH -> Translations.RefillGreenbackForm.JazzCash
        GreenbackPaymentSystem.EASYPAISA -> Translations.RefillGreenbackForm.Easypaisa
        GreenbackPaymentSystem.VISA -> Translations.RefillGreenbackForm.Visa
        GreenbackPaymentSystem.UZCARD -> Translations.RefillGreenbackForm.Uzcard
    }.let(::get)
}
