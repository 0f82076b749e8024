/*
 * Defines every analytics event for the authorization screen and its popups as one sealed
 * hierarchy, where each event pairs a fixed event name with a JSON payload. The events are grouped
 * under four holder objects: Auth, SignUp, SignUpSuccess and Rules. Field events are singleton
 * objects, and events that carry a value are data classes. Every payload is rebuilt each time
 * jsonObject is read, from the companion's shared key and value constants and the group's own
 * event-name constants. A caller reads eventName and jsonObject together to send one event; no
 * state is kept between reads.
 */
package ru.taltenia.domain.entities.analytic

import org.json.JSONObject

/**
 * eventName is passed up by every subtype from a constant, and several groups reuse the same
 * string. A consumer that must tell events apart should switch on the subtype or read the
 * payload's form_name or popup_name, not eventName alone. Because the class is sealed and all
 * subtypes sit in this file, a when over AnalyticEvent must list every nested object and data
 * class.
 */
sealed class AnalyticEvent(val eventName: String) {
    /**
     * These constants are private, but every nested event can read them because they are nested
     * inside AnalyticEvent. A key renamed here changes the payload of every group at once.
     */
    companion object {
        /**
         * Values for element_type: the Auth form events write SCREEN and the SignUp events write
         * POPUP. SignUpSuccess and Rules write no element_type.
         */
        private const val SCREEN = "screen"
        private const val POPUP = "popup"

        /**
         * Payload keys. HREF appears only in the two link-click events, POPUP_NAME only in
         * SignUpSuccess and Rules, and FORM_NAME only in Auth and SignUp.
         */
        private const val HREF = "href"
        private const val POPUP_NAME = "popup_name"
        private const val SCREEN_NAME = "screen_name"
        private const val FORM_NAME = "form_name"
        private const val ELEMENT_TYPE = "element_type"
        /**
         * The value under this key is System.currentTimeMillis() taken when the getter runs, not
         * when the event object was created.
         */
        private const val EVENT_TIMESTAMP = "event_timestamp"

        /**
         * Values for screen_name, form_name and popup_name. Every event in this file writes
         * AUTHORIZATION as its screen_name.
         */
        private const val AUTHORIZATION = "authorization"
        private const val REGISTRATION_SUCCESS = "registration_success"
        private const val REGISTRATION_FORM = "registration_form"
        private const val CONFIRM_CONDITION = "confirm_condition"

        /**
         * Keys used only by the data-class events, which put their constructor string under them.
         */
        private const val PHONE_CODE = "phone_code"
        private const val CURRENCY = "currency"
        private const val ERROR_FIELD = "error_field"
    }

    /**
     * Every subtype implements this as a getter with no backing field, so each read builds a new
     * JSONObject. A caller may change the returned object without affecting later reads. Two reads
     * 5 ms apart give event_timestamp values that differ by 5.
     */
    abstract val jsonObject: JSONObject

    /**
     * Auth form events write form_name "authorization" and element_type "screen". The link and
     * button clicks near the end write only screen_name plus an href where one is given.
     */
    object Auth {
        /**
         * These names are private to Auth. SignUp declares its own copies with equal strings, so
         * Auth.EmailEntered and SignUp.EmailEntered both report "email_input".
         */
        private const val OPEN_FORM = "openForm"
        private const val EMAIL_INPUT = "email_input"
        private const val PASSWORD_INPUT = "password_input"
        private const val CASHPOINT_ID_INPUT = "cassID_input"
        private const val SHOW_PASS_ICON_CLICK = "showPassIcon_click"
        private const val HIDE_PASS_ICON_CLICK = "hidePassIcon_click"
        private const val FORM_SUBMIT = "formSubmit"
        private const val FORM_SUCCESS = "formSuccess"
        private const val FORM_ERROR = "formError"
        private const val REG_BTN_CLICK = "regBtn_click"
        private const val FORGOT_PASS_LINK_CLICK = "forgotPassLink_click"
        private const val QUESTION_TELEGRAM_LINK_CLICK = "questionTelegramLink_click"
        private const val CONTACT_US_LINK_CLICK = "contactUsLink_click"

        /**
         * The payload has screen_name and form_name "authorization", element_type "screen" and
         * event_timestamp. The eventName is "openForm".
         */
        object OpenScreen : AnalyticEvent(OPEN_FORM) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    // Putting a Long here stores a number, not a string, in the JSON.
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The payload records only that the field was filled. The entered email itself is never
         * put into it.
         */
        object EmailEntered : AnalyticEvent(EMAIL_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This has the same four fields as EmailEntered, and the password value is not included.
         * Only eventName "password_input" tells the two apart.
         */
        object PasswordEntered : AnalyticEvent(PASSWORD_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The eventName is "cassID_input", which is the string this constant holds. The entered
         * value is not in the payload.
         */
        object CashpointIdEntered : AnalyticEvent(CASHPOINT_ID_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * PasswordShowClicked and PasswordHideClicked build identical payloads. Only their
         * eventName values tell show from hide.
         */
        object PasswordShowClicked : AnalyticEvent(SHOW_PASS_ICON_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        object PasswordHideClicked : AnalyticEvent(HIDE_PASS_ICON_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * SignUp.Submit reports the same "formSubmit" name. This one writes form_name
         * "authorization", while the SignUp one writes "registration_form" with element_type
         * "popup".
         */
        object Submit : AnalyticEvent(FORM_SUBMIT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * Same payload as Submit under eventName "formSuccess". A consumer can match the two by
         * form_name "authorization".
         */
        object Success : AnalyticEvent(FORM_SUCCESS) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The constructor string goes under error_field. For example, Error("abc") yields
         * error_field "abc" next to the usual three authorization fields. As a data class, two
         * Errors with equal strings are equal, because jsonObject is not a constructor property
         * and the timestamp plays no part.
         */
        data class Error(
            private val cashpointId: String,
        ) : AnalyticEvent(FORM_ERROR) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(ERROR_FIELD, cashpointId)
                    jsonObject.put(FORM_NAME, AUTHORIZATION)
                    jsonObject.put(ELEMENT_TYPE, SCREEN)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * Only screen_name and event_timestamp are written here, with no form_name or
         * element_type, unlike the Auth form events above.
         */
        object SignUpButtonClick : AnalyticEvent(REG_BTN_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This has the same two-field payload as SignUpButtonClick. eventName
         * "forgotPassLink_click" is the only difference.
         */
        object ForgotPasswordClick : AnalyticEvent(FORGOT_PASS_LINK_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The given link is stored under href. TelegramClick("t") and TelegramClick("t") are equal
         * data-class instances but still produce separate payloads with their own timestamps.
         */
        data class TelegramClick(
            private val link: String,
        ) : AnalyticEvent(QUESTION_TELEGRAM_LINK_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(HREF, link)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This has the same shape as TelegramClick, with screen_name, href and event_timestamp.
         * Only eventName "contactUsLink_click" differs.
         */
        data class ContactUsClicked(
            private val link: String,
        ) : AnalyticEvent(CONTACT_US_LINK_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(HREF, link)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }
    }

    /**
     * Every SignUp event writes form_name "registration_form" and element_type "popup" under
     * screen_name "authorization". PhoneCodeSelected, CurrencySelected and Error add one extra
     * field.
     */
    object SignUp {
        private const val POPUP_OPEN = "popup_open"
        private const val POPUP_CLOSE = "popup_close"
        private const val FULL_NAME_INPUT = "fullName_input"
        private const val EMAIL_INPUT = "email_input"
        private const val PHONE_CODE_SELECT = "phoneCode_select"
        private const val PHONE_INPUT = "phone_input"
        private const val NAME_TELEGRAM_INPUT = "nameTelegram_input"
        private const val CASHIER_CURRENCY_SELECT = "cashierCurrency_select"
        private const val FORM_SUBMIT = "formSubmit"
        private const val FORM_SUCCESS = "formSuccess"
        private const val FORM_ERROR = "formError"

        /**
         * Opened and Closed build identical payloads and differ only in eventName, "popup_open" or
         * "popup_close". The same two names are also used by SignUpSuccess and Rules.
         */
        object Opened : AnalyticEvent(POPUP_OPEN) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        object Closed : AnalyticEvent(POPUP_CLOSE) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This records that the name field was filled, without the entered text. The same holds
         * for EmailEntered, PhoneEntered and TelegramEntered below.
         */
        object NameEntered : AnalyticEvent(FULL_NAME_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        object EmailEntered : AnalyticEvent(EMAIL_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The selected code goes under phone_code. PhoneCodeSelected("7") gives phone_code "7"
         * along with the three shared SignUp fields.
         */
        data class PhoneCodeSelected(
            private val phoneCode: String,
        ) : AnalyticEvent(PHONE_CODE_SELECT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(PHONE_CODE, phoneCode)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * No phone number is written; only the event and its time are recorded.
         */
        object PhoneEntered : AnalyticEvent(PHONE_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * eventName is "nameTelegram_input". The entered handle is not part of the payload.
         */
        object TelegramEntered : AnalyticEvent(NAME_TELEGRAM_INPUT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * For example, CurrencySelected("USD") reports eventName "cashierCurrency_select" with
         * screen_name "authorization", form_name "registration_form", element_type "popup",
         * currency "USD" and event_timestamp.
         */
        data class CurrencySelected(
            private val currencyCode: String,
        ) : AnalyticEvent(CASHIER_CURRENCY_SELECT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(CURRENCY, currencyCode)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The name is the same "formSubmit" as Auth.Submit. Only form_name "registration_form" and
         * element_type "popup" separate the two in the payload.
         */
        object Submit : AnalyticEvent(FORM_SUBMIT) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This pairs with Submit under eventName "formSuccess". form_name is again the only
         * payload field that tells it from Auth.Success.
         */
        object Success : AnalyticEvent(FORM_SUCCESS) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * The constructor string goes under error_field, the same key Auth.Error uses. The
         * form_name value tells the two error events apart.
         */
        data class Error(
            private val email: String,
        ) : AnalyticEvent(FORM_ERROR) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(FORM_NAME, REGISTRATION_FORM)
                    jsonObject.put(ELEMENT_TYPE, POPUP)
                    jsonObject.put(ERROR_FIELD, email)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }
    }

    /**
     * These events write popup_name "registration_success" instead of form_name and element_type,
     * so the payload has three keys: screen_name, popup_name and event_timestamp.
     */
    object SignUpSuccess {
        private const val POPUP_OPEN = "popup_open"
        private const val POPUP_CLOSE = "popup_close"
        private const val TO_AUTH_BTN_CLICK = "toAuthBtn_click"

        /**
         * eventName "popup_open" matches SignUp.Opened and Rules.Opened. Here popup_name
         * "registration_success" identifies the popup.
         */
        object Opened : AnalyticEvent(POPUP_OPEN) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, REGISTRATION_SUCCESS)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * This has the same three-key payload as Opened, with eventName "popup_close".
         */
        object Closed : AnalyticEvent(POPUP_CLOSE) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, REGISTRATION_SUCCESS)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * eventName is "toAuthBtn_click". The payload is the same as the other two SignUpSuccess
         * events.
         */
        object AuthClicked : AnalyticEvent(TO_AUTH_BTN_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, REGISTRATION_SUCCESS)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }
    }

    /**
     * Every Rules event writes popup_name "confirm_condition" under screen_name "authorization".
     * The six events differ only in eventName.
     */
    object Rules {
        private const val POPUP_OPEN = "popup_open"
        private const val POPUP_CLOSE = "popup_close"
        private const val AGREEMENT_CHECK = "agreement_check"
        private const val AGREEMENT_UNCHECK = "agreement_uncheck"
        private const val AGREEMENT_LINK_CLICK = "agreementLink_click"
        private const val CONFIRM_BTN_CLICK = "confirmBtn_click"


        /**
         * eventName "popup_open" is shared with two other groups. popup_name "confirm_condition"
         * separates this one from SignUpSuccess.Opened.
         */
        object Opened : AnalyticEvent(POPUP_OPEN) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        object Closed : AnalyticEvent(POPUP_CLOSE) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * Checked and Unchecked have identical payloads. The checkbox state is carried only by
         * eventName, "agreement_check" or "agreement_uncheck".
         */
        object Checked : AnalyticEvent(AGREEMENT_CHECK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        object Unchecked : AnalyticEvent(AGREEMENT_UNCHECK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * No href is included here, unlike the Auth link clicks. Only the fact and time of the
         * click are recorded.
         */
        object LinkClicked : AnalyticEvent(AGREEMENT_LINK_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }

        /**
         * eventName is "confirmBtn_click". The payload has the same three keys as every other
         * Rules event.
         */
        object ConfirmClicked : AnalyticEvent(CONFIRM_BTN_CLICK) {
            override val jsonObject: JSONObject
                get() {
                    val jsonObject = JSONObject()
                    jsonObject.put(SCREEN_NAME, AUTHORIZATION)
                    jsonObject.put(POPUP_NAME, CONFIRM_CONDITION)
                    jsonObject.put(EVENT_TIMESTAMP, System.currentTimeMillis())
                    return jsonObject
                }
        }
    }
}
