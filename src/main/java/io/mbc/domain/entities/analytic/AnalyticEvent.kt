/*
 * Defines a closed catalogue of analytics events, each pairing a fixed event name, passed to the
 * sealed base constructor, with a JSON payload of screen, popup, form and value fields. Plain
 * holder objects group the events by screen or popup; the holders are not events themselves, and
 * only their nested data objects and data classes extend AnalyticEvent. Events without arguments
 * are data objects, so each use shares one instance, while events carrying ids, texts, dates or
 * amounts are data classes compared by those values. Each payload is built in a getter on every
 * read, from key constants in the base companion and the event's own arguments, and no state is
 * shared between events.
 */
package io.mbc.domain.entities.analytic

import io.mbc.core.enums.DateMask
import io.mbc.core.utils.DateTime
import org.json.JSONObject

/**
 * Sealed, so every subtype lives here. A `when` over an AnalyticEvent is exhaustive only if it
 * names every nested event, including the many that share one eventName. eventName is fixed per
 * subtype through this constructor and is never written into the JSON payload.
 */
sealed class AnalyticEvent(
    val eventName: String
) {
    /**
     * Every subtype implements this as a getter with no backing field, so each read builds a new
     * JSONObject. Changes a caller makes to one returned object never appear in the next read, and
     * no call order is needed before reading it.
     */
    abstract val jsonObject: JSONObject

    /**
     * These are private to the base class's companion, so the nested events can use them but code
     * outside AnalyticEvent cannot. Renaming a key here changes every payload that uses the
     * constant, but not payloads that spell the same key as a literal.
     */
    companion object {
        private const val ELEMENT_TYPE = "element_type"
        private const val SCREEN = "screen"

        /**
         * Several of these hold values rather than keys. POPUP, SCREEN and LINK are element_type
         * values, and REFILL_ACCOUNT, LOGOUT_LINK_CLICK and CHANGE_PHONE_SUCCESS are
         * navigation_name values. AUTHORIZATION, PROMOCODES, PROFILE_CHANGE_PHONE and
         * REFILL_CASS_SCREEN serve as screen_name values.
         */
        private const val POPUP = "popup"
        private const val AMOUNT = "amount"
        private const val AUTHORIZATION = "authorization"
        /**
         * CURRENCY is used twice: as the key for a currency code in the summary events, and as the
         * value of filter_name in CashpointCreate.SearchTextChanged.
         */
        private const val CURRENCY = "currency"
        private const val POPUP_NAME = "popup_name"
        private const val HREF = "href"
        private const val LOGOUT_LINK_CLICK = "logout_link_click"
        private const val ERROR_FIELD = "error_field"
        private const val REGISTRATION_FORM = "registration_form"
        private const val ERROR_NOTIFICATION = "error_notification"
        private const val REFILL_TYPE = "refill_type"
        private const val CONFIRM_CONDITION = "confirm_condition"
        private const val NAVIGATION_NAME = "navigation_name"
        private const val REFILL_ACCOUNT = "refill_account"
        private const val PROFILE_CHANGE_PHONE = "profile_changePhone"
        private const val CHANGE_PHONE_SUCCESS = "changePhone_success"
        private const val PROMOCODES = "promocodes"
        private const val TEXT = "text"
        private const val LINK = "link"
        /**
         * The three PaymentProcessed events use this together with REFILL_CASS_SCREEN. That
         * constant has the same text as the screen_name literal written by RefillPopup, so editing
         * the constant would split the two groups onto different screen names.
         */
        private const val PAYMENT_PROCESSED_POPUP = "payment_being_processed"
        private const val REFILL_CASS_SCREEN = "refill_cass_select_type"
    }

    /**
     * Every cabinet-screen event writes screen_name as the literal cabinet, as do Warning,
     * CashpointLocked, CashpointCreate and CashpointCreated. Renaming that screen means editing
     * each of those literals, because no shared constant holds it.
     */
    object Home {
        /**
         * Shares the eventName screen_view with Promocode.Opened, so only screen_name separates
         * the two in the payload.
         */
        data object Opened : AnalyticEvent("screen_view") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
            }
        }

        /**
         * Carries no cashpoint id, so the payload records that a swipe happened but not which
         * cashpoint was selected.
         */
        data object CashpointSelected : AnalyticEvent("cabinet_cashpointCarousel_swipe") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(ELEMENT_TYPE, "carousel")
            }
        }

        /**
         * cass_id is the id as a string prefixed with C. For example, cashpointId 42 gives "C42"
         * and -7 gives "C-7". The Home events with a cashpoint id, Tariff and CashpointLocked all
         * build cass_id the same way.
         */
        data class CashpointDepositClicked(
            val cashpointId: Long,
            val text: String,
        ) : AnalyticEvent("cabinet_refillAccount_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                // NAVIGATION_NAME holds the same text as the literal "navigation_name" used by
                // CashoutClicked and others, so both spellings produce one key in the JSON.
                put(NAVIGATION_NAME, REFILL_ACCOUNT)
                // The literal "text" matches the TEXT constant used elsewhere, so button labels
                // always land under the same key.
                put("text", text)
                put("cass_id", "C${cashpointId}")
            }
        }

        data class CashpointTariffClicked(
            val cashpointId: Long,
        ) : AnalyticEvent("cabinet_cashpointCarousel_tariff_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(NAVIGATION_NAME, "Ladder tariff")
                put("cass_id", "C${cashpointId}")
            }
        }

        data class CashpointLockedClicked(
            val cashpointId: Long,
            val text: String,
        ) : AnalyticEvent("cabinet_lockedCashpoint_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(NAVIGATION_NAME, "locked_cashpoint")
                put("text", text)
                put("cass_id", "C${cashpointId}")
            }
        }

        /**
         * Uses the key literal rather than NAVIGATION_NAME; the resulting JSON is identical either
         * way.
         */
        data object CashoutClicked : AnalyticEvent("cabinetNavigation_payoutRequests_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("navigation_name", "payout_requests")
            }
        }

        /**
         * Deposit_account begins with a capital letter. JSON string values keep their case, so
         * consumers must match it exactly.
         */
        data object RefillPlayerClicked : AnalyticEvent("cabinetNavigation_depositAccount_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("navigation_name", "Deposit_account")
            }
        }

        /**
         * franchisee_id goes through put with a Long, so it appears as a JSON number, unlike the
         * C-prefixed string used for cass_id.
         */
        data class CashpointCreateClicked(
            val buttonText: String,
            val franchiseeId: Long,
        ) : AnalyticEvent("cabinet_newCashpointCreate_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("navigation_name", "cashpoint_create")
                put(TEXT, buttonText)
                put("franchisee_id", franchiseeId)
            }
        }

        /**
         * element_type icon separates this copy action from the carousel swipe, which uses
         * carousel and carries no cass_id.
         */
        data class CashpointIdCopyClicked(
            val cashpointId: Long,
        ) : AnalyticEvent("cabinet_cashpointCarousel_copyID_icon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(ELEMENT_TYPE, "icon")
                put("cass_id", "C${cashpointId}")
            }
        }

        /**
         * The search, report, period and summary events share one layout: the range is written as
         * two strings formatted with the same mask, and the cashpoint as a C-prefixed id. Nothing
         * checks that dateStart comes before dateEnd; both are written as given.
         */
        data class SearchTextChanged(
            val cashpointId: Long,
            val text: String,
            val dateStart: DateTime,
            val dateEnd: DateTime,
        ) : AnalyticEvent("cabinet_transactions_search") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("search_request", text)
                // period_from always comes from dateStart and period_to from dateEnd, both
                // formatted with MASK, so the two bounds have the same shape.
                put("period_from", dateStart.format(mask = MASK))
                put("period_to", dateEnd.format(mask = MASK))
                put("cass_id", "C${cashpointId}")
            }

            /**
             * Each dated event keeps its own private MASK instead of one shared constant. Changing
             * the date format means editing all five companions: SearchTextChanged, ReportClicked,
             * PeriodClicked, SummaryExpanded and SummaryCollapsed.
             */
            companion object {
                private val MASK = DateMask.DD_MM_YYYY
            }
        }

        /**
         * Writes the same keys as SearchTextChanged, so the search and the history upload can only
         * be told apart by eventName.
         */
        data class ReportClicked(
            val cashpointId: Long,
            val text: String,
            val dateStart: DateTime,
            val dateEnd: DateTime,
        ) : AnalyticEvent("cabinet_transactions_uploadHistory_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("search_request", text)
                put("period_from", dateStart.format(mask = MASK))
                put("period_to", dateEnd.format(mask = MASK))
                put("cass_id", "C${cashpointId}")
            }

            companion object {
                private val MASK = DateMask.DD_MM_YYYY
            }
        }

        /**
         * Carries no search text, only the new range and the cashpoint.
         */
        data class PeriodClicked(
            val cashpointId: Long,
            val dateStart: DateTime,
            val dateEnd: DateTime,
        ) : AnalyticEvent("cabinet_transactions_dateRange_change") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put("period_from", dateStart.format(mask = MASK))
                put("period_to", dateEnd.format(mask = MASK))
                put("cass_id", "C${cashpointId}")
            }

            companion object {
                private val MASK = DateMask.DD_MM_YYYY
            }
        }

        /**
         * Expanded and collapsed differ only in eventName. The payload adds balance as a JSON
         * number and the currency string to the search and period fields.
         */
        data class SummaryExpanded(
            val cashpointId: Long,
            val text: String,
            val dateStart: DateTime,
            val dateEnd: DateTime,
            val balance: Double,
            val currency: String,
        ) : AnalyticEvent("cabinet_transactions_balance_detail_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(ELEMENT_TYPE, "balance")
                put("search_request", text)
                put("period_from", dateStart.format(mask = MASK))
                put("period_to", dateEnd.format(mask = MASK))
                put("cass_id", "C${cashpointId}")
                // balance goes through put with a double. For example, 1250.5 appears as the
                // number 1250.5, not a string. org.json rejects NaN and infinite doubles with a
                // JSONException, so a non-finite balance makes reading jsonObject throw.
                put("balace", balance)
                put(CURRENCY, currency)
            }

            companion object {
                private val MASK = DateMask.DD_MM_YYYY
            }
        }

        data class SummaryCollapsed(
            val cashpointId: Long,
            val text: String,
            val dateStart: DateTime,
            val dateEnd: DateTime,
            val balance: Double,
            val currency: String,
        ) : AnalyticEvent("cabinet_transactions_balance_detail_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(ELEMENT_TYPE, "balance")
                put("search_request", text)
                put("period_from", dateStart.format(mask = MASK))
                put("period_to", dateEnd.format(mask = MASK))
                put("cass_id", "C${cashpointId}")
                put("balace", balance)
                put(CURRENCY, currency)
            }

            companion object {
                private val MASK = DateMask.DD_MM_YYYY
            }
        }

    }

    /**
     * Both tariff events write screen_name cashpoint_tariff and the C-prefixed id, and they differ
     * only in eventName.
     */
    object Tariff {
        data class Opened(val cashpointId: Long) : AnalyticEvent("cabinet_cashpointTariff_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cashpoint_tariff")
                put("cass_id", "C${cashpointId}")
            }
        }

        data class BackClicked(val cashpointId: Long) : AnalyticEvent("cabinet_cashpointTariff_backIcon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cashpoint_tariff")
                put("cass_id", "C${cashpointId}")
            }
        }
    }

    /**
     * Every event here writes screen_name refill_cass_select_type and popup_name refill_account as
     * literals, although REFILL_CASS_SCREEN and REFILL_ACCOUNT hold the same text. Changing either
     * constant would leave these payloads unchanged.
     */
    object RefillPopup {
        /**
         * amountInput is kept as the raw String, so the payload holds exactly what was passed. For
         * example, "100.50" stays a string, with no parsing or range check.
         */
        data class AmountInput(
            val amountInput: String,
            val currency: String,
        ) : AnalyticEvent("amount_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
                put(AMOUNT, amountInput)
                put(CURRENCY, currency)
            }
        }

        /**
         * popup_open and popup_close are reused by many groups. Consumers must read popup_name,
         * here refill_account, to know which popup opened or closed.
         */
        data object PopupOpen : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        data object PopupClose : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        data object DelBillClicked : AnalyticEvent("delBillIcon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        /**
         * errorNotification is copied as given into error_notification, so the payload holds the
         * shown message text rather than a code.
         */
        data class LoadPhotoError(
            val errorNotification: String,
        ) : AnalyticEvent("loadPhotoError_show") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
                put(ERROR_NOTIFICATION, errorNotification)
            }
        }

        /**
         * confirmBtn_click is also the eventName of Rule.ConfirmClicked; popup_name refill_account
         * versus confirm_condition is what tells them apart.
         */
        data object ConfirmButtonClicked : AnalyticEvent("confirmBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        /**
         * LoadBillSuccess and LoadBillLinkClick carry no file details, so their payloads are
         * identical apart from eventName.
         */
        data object LoadBillSuccess : AnalyticEvent("loadBill_success") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        data object LoadBillLinkClick : AnalyticEvent("loadBillLink_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        data object CardNumberCopy : AnalyticEvent("cardNumberCopyIcon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }

        /**
         * Carries no value, so the payload never contains the digits entered, only the fact that
         * input happened.
         */
        data object LastFourCardNumberInput : AnalyticEvent("lastFourCardNumber_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "refill_cass_select_type")
                put(POPUP_NAME, "refill_account")
            }
        }
    }

    /**
     * Holds a single event, which writes screen_name through REFILL_CASS_SCREEN and carries no
     * popup_name.
     */
    object Refill {

        /**
         * refillType is written as given into refill_type, and any string is accepted.
         */
        data class RefillTypeClicked(
            val refillType: String,
        ) : AnalyticEvent("refillTypeBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", REFILL_CASS_SCREEN)
                put(REFILL_TYPE, refillType)
            }
        }
    }

    /**
     * Reuses popup_open, popup_close and continueBtn_click from other groups; popup_name
     * payment_being_processed is what separates these payloads.
     */
    object PaymentProcessed {
        data object PopupOpen : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", REFILL_CASS_SCREEN)
                put(POPUP_NAME, PAYMENT_PROCESSED_POPUP)
            }
        }

        data object PopupClose : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", REFILL_CASS_SCREEN)
                put(POPUP_NAME, PAYMENT_PROCESSED_POPUP)
            }
        }

        data object ContinueClicked : AnalyticEvent("continueBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", REFILL_CASS_SCREEN)
                put(POPUP_NAME, PAYMENT_PROCESSED_POPUP)
            }
        }
    }

    /**
     * All four warning events write screen cabinet and popup warning_modal. Canceled sends
     * popup_close without text, while Closed sends close_btn_click with the button text, so they
     * count as different actions.
     */
    object Warning {
        data object Opened : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "warning_modal")
            }
        }

        data object Canceled : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "warning_modal")
            }
        }
        /**
         * text is the label passed by the caller, stored under the same key as the other button
         * events.
         */
        data class Support(val text: String) : AnalyticEvent("support_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "warning_modal")
                put(TEXT, text)
            }
        }

        data class Closed(val text: String) : AnalyticEvent("close_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "warning_modal")
                put(TEXT, text)
            }
        }
    }

    /**
     * Each event here carries the C-prefixed id, so the open, close and support events for one
     * cashpoint share one cass_id value.
     */
    object CashpointLocked {
        data class Opened(val cashpointId: Long) : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "locked_cashpoint")
                put("cass_id", "C${cashpointId}")
            }
        }

        /**
         * popup_close_btn_click and popup_close are separate events. This one records the close
         * button with its label, while Closed records a close without any text.
         */
        data class CloseClicked(
            val cashpointId: Long,
            val text: String,
        ) : AnalyticEvent("popup_close_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "locked_cashpoint")
                put("cass_id", "C${cashpointId}")
                put(TEXT, text)
            }
        }

        data class SupportClicked(
            val cashpointId: Long,
            val text: String,
        ) : AnalyticEvent("popup_support_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "locked_cashpoint")
                put("cass_id", "C${cashpointId}")
                put(TEXT, text)
            }
        }

        data class Closed(val cashpointId: Long) : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "locked_cashpoint")
                put("cass_id", "C${cashpointId}")
            }
        }
    }

    /**
     * Events of the currency popup for a new cashpoint. They are keyed by franchisee_id as a JSON
     * number rather than by a cass_id.
     */
    object CashpointCreate {
        data class OpenScreen(val franchiseeId: Long) : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
                put("franchisee_id", franchiseeId)
            }
        }

        /**
         * filter_name always gets the value currency from CURRENCY, while the typed text goes
         * under search_request, so the two never collide.
         */
        data class SearchTextChanged(
            val franchiseeId: Long,
            val searchText: String,
        ) : AnalyticEvent("new_cashpoint_currency_search_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
                put("franchisee_id", franchiseeId)
                put("filter_name", CURRENCY)
                put("search_request", searchText)
            }
        }

        data class CurrencySelected(
            val franchiseeId: Long,
            val currency: String,
        ) : AnalyticEvent("new_cashpoint_currency_select") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
                put("franchisee_id", franchiseeId)
                put("currency_value", currency)
            }
        }

        /**
         * Sends the generic formSubmit also used by Auth.Submit and Registration.Submit. Only
         * popup_name new_cashpoint_currency separates it, because the other two carry form_name
         * instead.
         */
        data class CreateClicked(
            val franchiseeId: Long,
            val currency: String,
        ) : AnalyticEvent("formSubmit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
                put("franchisee_id", franchiseeId)
                put("currency_value", currency)
            }
        }

        /**
         * CancelClicked and Dismiss carry no franchisee id, unlike the rest of this group.
         */
        data object CancelClicked : AnalyticEvent("cancelBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
            }
        }

        data object Dismiss : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_currency")
            }
        }
    }

    /**
     * Events of the confirmation popup after a cashpoint is created. Only OpenScreen carries an
     * id; ContinueClicked and Dismiss record just the popup.
     */
    object CashpointCreated {
        data class OpenScreen(val cashpointId: Long) : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_confirm")
                put("cass_id", cashpointId)
            }
        }

        /**
         * continueBtn_click is also used by PaymentProcessed.ContinueClicked, and popup_name
         * new_cashpoint_confirm separates the two.
         */
        data object ContinueClicked : AnalyticEvent("continueBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_confirm")
            }
        }

        data object Dismiss : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "cabinet")
                put(POPUP_NAME, "new_cashpoint_confirm")
            }
        }
    }

    /**
     * Most authorization events write screen_name and form_name both as authorization, plus
     * element_type screen. ForgotPasswordClick, ContactUsClicked, TelegramClick and
     * SignUpButtonClick write only screen_name, and the two link events add href.
     */
    object Auth {
        data object OpenScreen : AnalyticEvent("openForm") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        /**
         * Submit, Error and Success use formSubmit, formError and formSuccess, names shared with
         * Registration. form_name is authorization here and registration_form there.
         */
        data object Submit : AnalyticEvent("formSubmit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object Error : AnalyticEvent("formError") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object Success : AnalyticEvent("formSuccess") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        /**
         * EmailEntered and PasswordEntered record only that input happened; the typed values never
         * enter the payload.
         */
        data object EmailEntered : AnalyticEvent("email_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object PasswordEntered : AnalyticEvent("password_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object PasswordShowClicked : AnalyticEvent("showPassIcon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object PasswordHideClicked : AnalyticEvent("hidePassIcon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
                put("form_name", "authorization")
                put(ELEMENT_TYPE, SCREEN)
            }
        }

        data object ForgotPasswordClick : AnalyticEvent("forgotPassLink_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "authorization")
            }
        }

        /**
         * link is private, so outside the class it appears only in this payload and in the
         * generated equals, hashCode and toString. It goes under href as given.
         */
        data class ContactUsClicked(
            private val link: String,
        ) : AnalyticEvent("contactUsLink_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(HREF, link)
            }
        }

        data class TelegramClick(
            private val link: String,
        ) : AnalyticEvent("questionTelegramLink_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(HREF, link)
            }
        }

        data object SignUpButtonClick : AnalyticEvent("regBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
            }
        }
    }

    /**
     * All six terms-popup events share screen_name authorization and popup_name confirm_condition.
     * Only eventName distinguishes check from uncheck and confirm from close.
     */
    object Rule {
        data object Opened : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }

        data object LinkClicked : AnalyticEvent("agreementLink_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }

        data object Checked : AnalyticEvent("agreement_check") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }

        data object Unchecked : AnalyticEvent("agreement_uncheck") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }

        data object ConfirmClicked : AnalyticEvent("confirmBtn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }

        data object Closed : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put(POPUP_NAME, CONFIRM_CONDITION)
            }
        }


    }

    /**
     * All two-factor events write screen_name and form_name 2fa and take no arguments, so the
     * entered code is never part of any payload.
     */
    object Tfa {
        data object Open : AnalyticEvent("2fa_screen_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }

        data object BackClicked : AnalyticEvent("2fa_screen_back_btn_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }

        data object Input : AnalyticEvent("2fa_screen_code_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }

        data object Submit : AnalyticEvent("2fa_screen_code_submit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }

        /**
         * CheckFailed carries no reason or attempt count, so every failure produces the same
         * payload.
         */
        data object CheckFailed : AnalyticEvent("2fa_screen_code_checkFailed") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }

        data object CheckSuccess : AnalyticEvent("2fa_screen_code_checkSuccess") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "2fa")
                put("form_name", "2fa")
            }
        }


    }

    object Promocode {
        data object Opened : AnalyticEvent("screen_view") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
            }
        }

        /**
         * Takes no argument, so typed text is not recorded until ApplyClicked passes the submitted
         * code.
         */
        data object ChangedText : AnalyticEvent("promocode_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
            }
        }

        data class ApplyClicked(
            val text: String,
        ) : AnalyticEvent("promocode_submit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
                put(TEXT, text)
            }
        }

        /**
         * form_errors takes PROMOCODES, which is promocodes, while Empty below writes the literal
         * promocode. error_code is a fixed string in both, not taken from any response.
         */
        data object CheckFailed : AnalyticEvent("promocode_back_error") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
                put("form_errors", PROMOCODES)
                put("error_code", "500")
            }
        }

        data object CheckSuccess : AnalyticEvent("promocode_success") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
            }
        }

        /**
         * Takes no arguments, so the same payload is sent every time.
         */
        data object Empty : AnalyticEvent("promocode_front_error") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROMOCODES)
                put("form_errors", "promocode")
                put("error_code", "500")
            }
        }
    }

    /**
     * Every registration event writes screen_name authorization, form_name registration_form and
     * element_type popup. These payloads differ from the Auth ones only through form_name and
     * element_type.
     */
    object Registration {
        data object Opened : AnalyticEvent("popup_open") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }

        data object EmailEntered : AnalyticEvent("email_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }

        /**
         * email is private and written as given under error_field. Unlike Auth.Error, this event
         * carries a value, so two instances are equal only when their emails match.
         */
        data class Error(
            private val email: String,
        ) : AnalyticEvent("formError") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
                put(ERROR_FIELD, email)
            }
        }

        /**
         * Records only that the phone field received input, not the number.
         */
        data object PhoneEntered : AnalyticEvent("phone_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }

        data object Submit : AnalyticEvent("formSubmit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }

        data object Success : AnalyticEvent("formSuccess") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }

        data object Closed : AnalyticEvent("popup_close") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", AUTHORIZATION)
                put("form_name", REGISTRATION_FORM)
                put(ELEMENT_TYPE, POPUP)
            }
        }
    }

    /**
     * screen_name switches between profile and profile_changePhone. The phone input, submit and
     * success events use profile_changePhone, while the icon click and both phone errors stay on
     * profile.
     */
    object Profile {
        data object ScreenView : AnalyticEvent("profile_screen_view") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
            }
        }

        data object FranchiseeIdIconClicked : AnalyticEvent("profile_copyFranchiseeId_icon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
            }
        }

        data object PhoneIconClicked : AnalyticEvent("profile_changePhone_icon_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
            }
        }

        data object PhoneTextChanged : AnalyticEvent("profile_changePhone_phone_input") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROFILE_CHANGE_PHONE)
            }
        }

        /**
         * buttonText is the submit button label; no event in this group records the phone number
         * itself.
         */
        data class PhoneSaveClicked(
            val buttonText: String,
        ) : AnalyticEvent("profile_changePhone_submit") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROFILE_CHANGE_PHONE)
                put(TEXT, buttonText)
            }
        }

        /**
         * The front_error and back_error eventNames separate the two failures, and neither payload
         * carries a message or code.
         */
        data object PhoneValidationError : AnalyticEvent("profile_changePhone_front_error") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
            }
        }

        data object PhoneChangeError : AnalyticEvent("profile_changePhone_back_error") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
            }
        }

        /**
         * navigation_name takes CHANGE_PHONE_SUCCESS, whose text is the eventName without the
         * profile_ prefix.
         */
        data object PhoneChangedSuccess : AnalyticEvent("profile_changePhone_success") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", PROFILE_CHANGE_PHONE)
                put(
                    NAVIGATION_NAME,
                    CHANGE_PHONE_SUCCESS
                )
            }
        }

        /**
         * The only profile event with element_type. LINK and LOGOUT_LINK_CLICK supply the
         * element_type and navigation_name values, and the caller passes the button label as text.
         */
        data class LogoutClicked(
            val buttonText: String,
        ) : AnalyticEvent("profile_logout_link_click") {
            override val jsonObject: JSONObject get() = JSONObject().apply {
                put("screen_name", "profile")
                put(ELEMENT_TYPE, LINK)
                put(NAVIGATION_NAME, LOGOUT_LINK_CLICK)
                put(TEXT, buttonText)
            }
        }
    }

}
