/*
 * Describes analytics events, each as an event name plus a map of properties fixed when the event
 * is built. The two Growthbook data classes fill their maps from experiment or feature results
 * passed in. Every other event is a singleton object with a constant map that holds a screen name
 * and either a navigation name or a popup name. Several popup events share one event name and
 * differ only in popup_name, so anything grouping these events needs both fields to tell them
 * apart. The classes only hold data and send nothing themselves.
 */
package io.mbc.domain.entities.analytic

import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult

/**
 * Base for all events. It is open so nested objects and data classes can supply their own name and
 * map. Map values are nullable because the Growthbook feature event can store null.
 */
open class AnalyticNewEvent(val eventName: String, val map: Map<String, Any?>) {

    object Growthbook {
        /**
         * Null hashAttribute or featureId is replaced with an empty string, so those two keys
         * always hold a non-null String. As a data class, equality compares the experiment and
         * result, not the map.
         */
        data class Experiment(val experiment: GBExperiment, val experimentResult: GBExperimentResult) :
            AnalyticNewEvent(
                eventName = "ab_bucketed",
                map = mapOf(
                    "experimentId" to experiment.key,
                    "variationId" to experimentResult.variationId,
                    "hashAttribute" to (experimentResult.hashAttribute ?: ""),
                    "featureId" to (experimentResult.featureId ?: "")
                )
            )

        /**
         * feature_value is filled only when gbValue is a GBBoolean. For any other value type, the
         * safe cast gives null and the key is still present with a null value. For example, a
         * string-valued feature yields feature_value = null.
         */
        data class Feature(val featureKey: String, val featureResult: GBFeatureResult) : AnalyticNewEvent(
            eventName = "ab_featureFire",
            map = mapOf(
                "feature_key" to featureKey,
                "feature_value" to (featureResult.gbValue as? GBBoolean)?.value
            )
        )
    }

    /**
     * Both events here reuse their own event name as navigation_name.
     */
    object Profile {
        object TfaToggledOn : AnalyticNewEvent(
            "profile_2fa_toggle_on",
            map = mapOf(
                "screen_name" to "profile",
                "navigation_name" to "profile_2fa_toggle_on"
            )
        )

        object TfaToggledOff : AnalyticNewEvent(
            "profile_2fa_toggle_off",
            map = mapOf(
                "screen_name" to "profile",
                "navigation_name" to "profile_2fa_toggle_off"
            )
        )
    }

    /**
     * All four events carry popup_name 2faTurnOn_modal. BackClicked is sent under the close-button
     * event name.
     */
    object TfaSecret {
        object Opened : AnalyticNewEvent(
            "popup_open",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOn_modal"
            )
        )

        object CopyClicked : AnalyticNewEvent(
            "popup_copy_btn_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOn_modal"
            )
        )

        object BackClicked : AnalyticNewEvent(
            "popup_close_btn_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOn_modal"
            )
        )

        object ContinueClicked : AnalyticNewEvent(
            "popup_continue_btn_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOn_modal"
            )
        )
    }

    /**
     * Every event here uses popup_name 2faCodeEnter_modal. Opened has the same event name,
     * popup_open, as TfaSecret.Opened and TfaDisable.Opened.
     */
    object TfaCode {
        object Opened : AnalyticNewEvent(
            "popup_open",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )

        object Input : AnalyticNewEvent(
            "popup_code_input",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )

        object CheckSuccess : AnalyticNewEvent(
            "popup_code_checkSuccess",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )

        object CheckFailed : AnalyticNewEvent(
            "popup_code_checkFailed",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )

        object ConfirmClicked : AnalyticNewEvent(
            "popup_submit",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )

        object BackClicked : AnalyticNewEvent(
            "popup_back_btn_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faCodeEnter_modal"
            )
        )
    }

    /**
     * Uses popup_name 2faTurnOff_modal. CodeInput, CheckSuccess, CheckFailed and ConfirmClicked
     * share event names with their TfaCode counterparts, so only popup_name distinguishes the two
     * flows.
     */
    object TfaDisable {
        object Opened : AnalyticNewEvent(
            "popup_open",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        /**
         * Only this popup logs password input and the password icon clicks, alongside its code
         * events.
         */
        object PasswordInput : AnalyticNewEvent(
            "popup_password_input",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object PasswordClearClicked : AnalyticNewEvent(
            "popup_clearPassword_icon_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object PasswordVisibleChanged : AnalyticNewEvent(
            "popup_showPassword_icon_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object CodeInput : AnalyticNewEvent(
            "popup_code_input",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object CheckSuccess : AnalyticNewEvent(
            "popup_code_checkSuccess",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object CheckFailed : AnalyticNewEvent(
            "popup_code_checkFailed",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        object ConfirmClicked : AnalyticNewEvent(
            "popup_submit",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )

        /**
         * Uses popup_close_btn_click, as TfaSecret.BackClicked does, while TfaCode.BackClicked
         * uses popup_back_btn_click.
         */
        object CancelClicked : AnalyticNewEvent(
            "popup_close_btn_click",
            map = mapOf(
                "screen_name" to "profile",
                "popup_name" to "2faTurnOff_modal"
            )
        )
    }
}
