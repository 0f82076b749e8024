package io.mbc.domain.entities.data.translations

/**
 * Every value carries two strings, and their roles depend on the kind. A Section keeps its key in
 * rawValue and leaves label empty. An entry nested in a section keeps its key in label and its
 * English text in rawValue. Code reading either field has to know which kind it holds. Entry keys
 * such as title, yes, back or reset repeat across sections, so an entry's key is unique only
 * together with its section's key.
 */
sealed interface Translations {
    val label: String
    val rawValue: String

//    SUB MODULES

    sealed class Section(
        override val rawValue: String
    ) : Translations {
        /**
         * Sections have no label of their own; the section key is the rawValue passed to the
         * constructor.
         */
        override val label = ""

        /**
         * Declaring a nested object does not add it here. An entry left out of this list is
         * missing from translations. List order is whatever each section writes, not declaration
         * order: DeleteData lists Description last though it is declared second, and Filters lists
         * Markets before Types.
         */
        abstract val translations: List<Translations>

        /**
         * A data object, so there is a single shared instance, and its toString is its name. Most
         * other sections are plain classes instead.
         */
        data object Generals : Section(rawValue = "generals") {
            override val translations = listOf(Save, Go)

            data object Save : Translations {
                override val label: String = "save"
                override val rawValue: String = "Save"
            }

            data object Go : Translations {
                override val label: String = "go"
                override val rawValue: String = "Go"
            }
        }

        /**
         * A plain class with no equals of its own, so ChangePin() == ChangePin() is false. Each
         * call builds a new section and a new list. The nested entries are still the same
         * singletons for every instance.
         */
        class ChangePin : Section(rawValue = "change_pin") {

            override val translations = listOf(Title, Yes, No)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Are you sure you want to change PIN-code?"
            }

            /**
             * Same label and text as DeleteData.Yes and DeleteTheme.Yes, but a separate object.
             * Data objects are equal only to themselves, so comparing entries from different
             * sections gives false even when their strings match.
             */
            data object Yes : Translations {
                override val label: String = "yes"
                override val rawValue: String = "Yes"
            }

            data object No : Translations {
                override val label: String = "no"
                override val rawValue: String = "No"
            }
        }

        class DeleteData : Section(rawValue = "delete_data") {
            override val translations = listOf(Title, Yes, No, Description)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Are you sure you want to delete all local data"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String =
                    "Once you delete it, the app will close and you will need to log in again. This action can not be undone"
            }

            data object Yes : Translations {
                override val label: String = "yes"
                override val rawValue: String = "Yes"
            }

            data object No : Translations {
                override val label: String = "no"
                override val rawValue: String = "No"
            }
        }

        class DeleteTheme : Section(rawValue = "delete_theme") {
            override val translations = listOf(Title, Yes, No, Description)

            data object Title : Translations {
                override val label: String = "title"
                // One %s placeholder. Formatting with "Dark" gives "Are you sure you want to
                // delete theme Dark".
                override val rawValue: String = "Are you sure you want to delete theme %s"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String = "Once you delete it, it will reset to the default theme"
            }

            data object Yes : Translations {
                override val label: String = "yes"
                override val rawValue: String = "Yes"
            }

            data object No : Translations {
                override val label: String = "no"
                override val rawValue: String = "No"
            }
        }

        class Settings : Section(rawValue = "settings") {

            override val translations = listOf(PIN, CashpointName, TransactionFilters, SwipesError)

            data object PIN : Translations {
                override val label: String = "pin"
                override val rawValue: String = "Change PIN"
            }

            data object CashpointName : Translations {
                override val label: String = "cashpoint_name"
                override val rawValue: String = "Cashpoint Name"
            }

            data object TransactionFilters : Translations {
                override val label: String = "transaction_filters"
                override val rawValue: String = "Transaction Filters"
            }

            data object SwipesError : Translations {
                override val label: String = "swipes_error"
                /**
                 * The 5 is fixed in the text rather than passed as a %s argument.
                 */
                override val rawValue: String =
                    "Maximum allowed password switching swipes is 5"
            }
        }

        class CashpointName : Section(rawValue = "cashpoint_name") {
            override val translations = listOf(Title, Name)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Cashpoint Name"
            }

            data object Name : Translations {
                override val label: String = "name"
                override val rawValue: String = "Name"
            }
        }

        class BiometricPrompt : Section(rawValue = "biometric_prompt") {
            override val translations = listOf(Title, Cancel)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Authentication to enter your PIN"
            }

            data object Cancel : Translations {
                override val label: String = "cancel"
                override val rawValue: String = "Cancel"
            }
        }

        class Image : Section(rawValue = "image") {

            override val translations =
                listOf(Title, ChooseImage, ErrorTitle, ErrorDescription, RestoreDefaults)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Background Image"
            }

            data object ChooseImage : Translations {
                override val label: String = "choose_image"
                override val rawValue: String = "Choose Image"
            }

            data object ErrorTitle : Translations {
                override val label: String = "error_title"
                override val rawValue: String = "Wrong file size"
            }

            data object ErrorDescription : Translations {
                override val label: String = "error_description"
                /**
                 * The 1MB is literal text. ThemeLogoError.Error and ThemeLogo.ErrorDescription
                 * hold the same sentence as separate entries, so a change here does not reach
                 * them.
                 */
                override val rawValue: String = "File size must be less than 1MB"
            }

            data object RestoreDefaults : Translations {
                override val label: String = "restore_defaults"
                override val rawValue: String = "Restore Defaults"
            }
        }

        class ImageSection : Section(rawValue = "image_section") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Image"
            }
        }

        class Imprint : Section(rawValue = "imprint") {

            override val translations = listOf(Title, Implemented)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Implemented by Example Studio, 2025"
            }

            data object Implemented : Translations {
                override val label: String = "implemented"
                override val rawValue: String = "Implemented"
            }
        }

        class PinConfirmation : Section(rawValue = "pin_confirmation") {
            override val translations = listOf(Confirm, Error)

            data object Confirm : Translations {
                override val label: String = "confirm"
                override val rawValue: String = "Confirm"
            }

            data object Error : Translations {
                override val label: String = "error"
                override val rawValue: String = "Does not match, please, try again"
            }
        }

        class Authentication : Section(rawValue = "authentication") {
            override val translations = listOf(Sign, Next)

            data object Sign : Translations {
                override val label: String = "sign"
                override val rawValue: String = "sign"
            }

            data object Next : Translations {
                override val label: String = "next"
                override val rawValue: String = "You do not have permission to log in this cashout market"
            }
        }

        class Splash : Section(rawValue = "splash") {
            override val translations = listOf(Error)

            data object Error : Translations {
                override val label: String = "error"
                override val rawValue: String = "Oops! Something went wrong while opening the app. Please try again."
            }
        }

        /**
         * This section key is camelCase, unlike the snake_case keys around it. It is a different
         * string from pin_validation.
         */
        class PinValidation : Section(rawValue = "pinValidation") {
            override val translations = listOf(Enter, Minimum, Maximum)

            data object Enter : Translations {
                override val label: String = "enter"
                override val rawValue: String = "Enter PIN-code"
            }

            data object Minimum : Translations {
                override val label: String = "minimum"
                /**
                 * One placeholder. Formatting with 4 gives "minimum 4 character".
                 */
                override val rawValue: String = "minimum %s character"
            }

            data object Maximum : Translations {
                override val label: String = "maximum"
                /**
                 * One placeholder. Formatting with 8 gives "maximum 8 character allowed".
                 */
                override val rawValue: String = "maximum %s character allowed"
            }
        }

        class Filters : Section(rawValue = "filters") {

            override val translations = listOf(DateRange, StartDate, EndDate, Users, Markets, Types)

            data object DateRange : Translations {
                override val label: String = "date_range"
                override val rawValue: String = "Date range"
            }

            data object StartDate : Translations {
                override val label: String = "start_date"
                override val rawValue: String = "Start Date"
            }

            data object EndDate : Translations {
                override val label: String = "end_date"
                override val rawValue: String = "End Date"
            }

            data object Users : Translations {
                override val label: String = "users"
                override val rawValue: String = "Users"
            }

            data object Types : Translations {
                override val label: String = "types"
                override val rawValue: String = "Operation type"
            }

            data object Markets : Translations {
                override val label: String = "markets"
                override val rawValue: String = "Markets"
            }
        }

        class StartDate : Section(rawValue = "start_date") {

            override val translations = listOf(SelectDate, Reset, Apply)

            data object SelectDate : Translations {
                override val label: String = "select_date"
                override val rawValue: String = "Select date"
            }

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }

            data object Apply : Translations {
                override val label: String = "apply"
                override val rawValue: String = "Apply"
            }
        }

        class EndDate : Section(rawValue = "end_date") {

            override val translations = listOf(SelectDate, Reset, Apply)

            data object SelectDate : Translations {
                override val label: String = "select_date"
                override val rawValue: String = "Select date"
            }

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }

            data object Apply : Translations {
                override val label: String = "apply"
                override val rawValue: String = "Apply"
            }
        }

        class Markets : Section(rawValue = "markets") {
            override val translations = listOf(Reset, Selected, Search, SelectAll)

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }

            data object Selected : Translations {
                /**
                 * The key is selected_of, not selected. Two placeholders are filled in argument
                 * order, so 3 and 10 give "Selected 3 of 10". Users.Selected and
                 * TransactionType.Selected repeat this entry as separate objects.
                 */
                override val label: String = "selected_of"
                override val rawValue: String = "Selected %s of %s"
            }

            data object Search : Translations {
                override val label: String = "search"
                override val rawValue: String = "Search..."
            }

            data object SelectAll : Translations {
                override val label: String = "select_all"
                override val rawValue: String = "Select all"
            }
        }

        class Users : Section(rawValue = "users") {

            override val translations = listOf(Selected, Reset, Search, SelectAll, Member, Admin, Superadmin)

            data object Selected : Translations {
                override val label: String = "selected_of"
                override val rawValue: String = "Selected %s of %s"
            }

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }

            data object Search : Translations {
                override val label: String = "search"
                override val rawValue: String = "Search..."
            }

            data object SelectAll : Translations {
                override val label: String = "select_all"
                override val rawValue: String = "Select all"
            }

            /**
             * A plain object, not a data object like its siblings. Its toString is the class name
             * plus a hash instead of "Member", while equality still holds only for this single
             * instance. Admin and Superadmin are the same.
             */
            object Member : Translations {
                override val label: String = "member"
                override val rawValue: String = "Member"
            }

            object Admin : Translations {
                override val label: String = "admin"
                override val rawValue: String = "Admin"
            }

            object Superadmin : Translations {
                override val label: String = "superadmin"
                override val rawValue: String = "Superadmin"
            }
        }

        class Deposit : Section(rawValue = "deposit") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Deposit account"
            }
        }

        class Cashout : Section(rawValue = "cashout") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Cashout account"
            }
        }

        class PublicId : Section(rawValue = "public_id") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Public Id"
            }
        }

        class TransactionType : Section(rawValue = "transaction_type") {

            override val translations = listOf(Title, Search, Selected, SelectAll, Reset, Deposit, Cashout, Fee, DepositCashpoint)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Operation type"
            }

            data object Search : Translations {
                override val label: String = "search"
                override val rawValue: String = "Search..."
            }

            data object Selected : Translations {
                override val label: String = "selected_of"
                override val rawValue: String = "Selected %s of %s"
            }

            data object SelectAll : Translations {
                override val label: String = "select_all"
                override val rawValue: String = "Select all"
            }

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }

            data object Deposit : Translations {
                override val label: String = "deposit"
                override val rawValue: String = "Deposit"
            }

            data object Cashout : Translations {
                override val label: String = "cashout"
                override val rawValue: String = "Cashout"
            }

            data object Fee : Translations {
                override val label: String = "fee"
                override val rawValue: String = "Fee"
            }

            data object DepositCashpoint : Translations {
                override val label: String = "deposit_cashpoint"
                override val rawValue: String = "Deposit Cashpoint"
            }
        }

        class Update : Section(rawValue = "update") {

            override val translations = listOf(Title, Version, UploadAndUpdate, RemindLater)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "New app version is available"
            }

            data object Version : Translations {
                override val label: String = "version"
                /**
                 * One placeholder, placed straight after the "v." prefix with no space.
                 */
                override val rawValue: String = "MBC v.%s"
            }

            data object UploadAndUpdate : Translations {
                override val label: String = "upload_and_update"
                override val rawValue: String = "Upload and update"
            }

            data object RemindLater : Translations {
                override val label: String = "remind_later"
                override val rawValue: String = "Remind later"
            }
        }

        class UpdateDownload : Section(rawValue = "update_download") {

            override val translations = listOf(Title, Subtitle)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Downloading update"
            }

            data object Subtitle : Translations {
                override val label: String = "subtitle"
                override val rawValue: String = "This may take several minutes"
            }
        }

        class DataSyncLoading : Section(rawValue = "data_sync_loading") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Syncing data"
            }
        }

        class SyncError : Section(rawValue = "sync_error") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Error during sync, please sign in again to your account"
            }
        }

        class ThemeName : Section(rawValue = "theme_name") {

            override val translations = listOf(Placeholder, Error)

            data object Placeholder : Translations {
                override val label: String = "placeholder"
                override val rawValue: String = "Theme name"
            }

            data object Error : Translations {
                override val label: String = "error"
                override val rawValue: String = "At least 1 character is required"
            }
        }

        class ThemeLogoError : Section(rawValue = "theme_logo_error") {

            override val translations = listOf(Title, Error)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Wrong file size"
            }

            data object Error : Translations {
                override val label: String = "error"
                override val rawValue: String = "File size must be less than 1MB"
            }
        }

        class ThemeLogo : Section(rawValue = "theme_logo") {

            override val translations = listOf(Title, ErrorTitle, ErrorDescription, RestoreDefaultsButton, ChooseImage)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Main logo"
            }

            data object ErrorTitle : Translations {
                override val label: String = "error_title"
                override val rawValue: String = "Wrong file size"
            }

            data object ErrorDescription : Translations {
                override val label: String = "error_description"
                override val rawValue: String = "File size must be less than 1MB"
            }

            data object RestoreDefaultsButton : Translations {
                override val label: String = "restore_defaults_button"
                override val rawValue: String = "Restore defaults"
            }

            data object ChooseImage : Translations {
                override val label: String = "choose_image"
                override val rawValue: String = "Choose image"
            }
        }

        class TextOnActiveButtons : Section(rawValue = "text_on_active_buttons") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Text on active buttons"
            }
        }

        class PrimaryColor : Section(rawValue = "primary_color") {

            override val translations = listOf(Title)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "The brands primary color"
            }
        }

        class Transactions : Section(rawValue = "transactions") {

            override val translations = listOf(DateFrom, DateTo, Apply, Reset)

            data object DateFrom : Translations {
                override val label: String = "date_from"
                // The text is the literal hint mm/dd/yyyy, month first, with no placeholder.
                // DateTo holds the same string as a separate entry.
                override val rawValue: String = "mm/dd/yyyy"
            }

            data object DateTo : Translations {
                override val label: String = "date_to"
                override val rawValue: String = "mm/dd/yyyy"
            }

            data object Apply : Translations {
                override val label: String = "apply"
                override val rawValue: String = "Apply"
            }

            data object Reset : Translations {
                override val label: String = "reset"
                override val rawValue: String = "Reset"
            }
        }

        class Header : Section(rawValue = "header") {

            override val translations =
                listOf(Transactions)

            data object Transactions : Translations {
                override val label: String = "transactions"
                override val rawValue: String = "Transactions"
            }
        }

        class Navigation : Section(rawValue = "navigation") {

            override val translations = listOf(Deposit, Cashout, Settings)

            data object Deposit : Translations {
                override val label: String = "deposit"
                override val rawValue: String = "Deposit"
            }

            data object Cashout : Translations {
                override val label: String = "cashout"
                override val rawValue: String = "Cashout"
            }

            data object Settings : Translations {
                override val label: String = "settings"
                override val rawValue: String = "Settings"
            }
        }

        class Confirmation : Section(rawValue = "confirmation") {
            override val translations = listOf(Title, AmountLabel, Commission, Confirm, Cancel)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Check carefully before you confirm the payment"
            }

            data object AmountLabel : Translations {
                override val label: String = "amount_label"
                override val rawValue: String = "Amount for replenishing the account"
            }

            data object Commission : Translations {
                override val label: String = "commission"
                /**
                 * %% is an escaped percent sign. Formatting with "2.5" gives "2.5% commission". A
                 * single % would start another format specifier.
                 */
                override val rawValue: String = "%s%% commission"
            }

            data object Confirm : Translations {
                override val label: String = "confirm"
                override val rawValue: String = "Confirm"
            }

            data object Cancel : Translations {
                override val label: String = "cancel"
                override val rawValue: String = "Cancel"
            }
        }

        class Comment : Section(rawValue = "comment") {

            override val translations = listOf(Placeholder)

            data object Placeholder : Translations {
                override val label: String = "placeholder"
                override val rawValue: String = "Payment comment"
            }
        }

        class ErrorDeviceScreen : Section(rawValue = "error_device_screen") {

            override val translations = listOf(Restart, Title)

            data object Restart : Translations {
                override val label: String = "restart"
                override val rawValue: String = "Restart"
            }

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String =
                    "An error has occurred. Run the program again after some time"
            }
        }

        data object Notification : Section(rawValue = "notification") {

            override val translations = listOf(PaymentSuccessful, CashOutDone, Back, Next, Credited, DebitedTo, Commission, TransactionNumberCopiedTo)

            data object PaymentSuccessful : Translations {
                override val label: String = "payment_successful"
                override val rawValue: String = "Payment successful"
            }

            data object CashOutDone : Translations {
                override val label: String = "cashout_done"
                override val rawValue: String = "Cashout done"
            }

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object Next : Translations {
                override val label: String = "next"
                override val rawValue: String = "Next"
            }

            data object Credited : Translations {
                override val label: String = "credited"
                override val rawValue: String = "Credited"
            }

            data object DebitedTo : Translations {
                override val label: String = "debited_to"
                /**
                 * One placeholder. Formatting with "Cashout" gives "Debited to Cashout".
                 */
                override val rawValue: String = "Debited to %s"
            }

            data object Commission : Translations {
                override val label: String = "commission"
                /**
                 * Same key and text as Confirmation.Commission but a separate object, so each must
                 * be edited on its own.
                 */
                override val rawValue: String = "%s%% commission"
            }

            data object TransactionNumberCopiedTo : Translations {
                override val label: String = "transaction_number_copied_to"
                override val rawValue: String = "Transaction number copied"
            }
        }

        data object ServerError : Section(rawValue = "server_error") {

            override val translations = listOf(Restart, Title, Description)

            data object Restart : Translations {
                override val label: String = "restart"
                override val rawValue: String = "Restart"
            }

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Unable to connect to the server!"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String =
                    "The device does not have an active internet connection. Please turn on WiFi or another internet connection and try again"
            }
        }

        /**
         * Title matches ServerError.Title word for word, but Description differs in wording
         * ("Wi-Fi", closing period). They sit under different section keys, and an edit to one
         * does not reach the other.
         */
        data object NoConnectionScreen : Section(rawValue = "no_connection_screen") {

            override val translations = listOf(Title, Description, RetryButton)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Unable to connect to the server!"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String =
                    "The device does not have an active internet connection. Please enable Wi-Fi or another internet connection and try again."
            }

            data object RetryButton : Translations {
                override val label: String = "retry_button"
                override val rawValue: String = "Retry"
            }
        }

        data object ErrorCashpoint : Section(rawValue = "error_cashpoint") {

            override val translations = listOf(Back, Next, Region, Description)

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object Next : Translations {
                override val label: String = "next"
                /**
                 * The key is next while the text reads "Try Again". DataError.Next does the same.
                 */
                override val rawValue: String = "Try Again"
            }

            data object Region : Translations {
                override val label: String = "region"
                /**
                 * Ends in ": " with no placeholder, so any value is joined after the text rather
                 * than formatted into it.
                 */
                override val rawValue: String = "Region: "
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String = "The device does not have an actual CashPoint. Please contact the support service."
            }
        }

        class Keyboard : Section(rawValue = "keyboard") {

            override val translations = listOf(Back, Done, Next)

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object Done : Translations {
                override val label: String = "done"
                override val rawValue: String = "Done"
            }

            data object Next : Translations {
                override val label: String = "next"
                override val rawValue: String = "Next"
            }
        }

        class Theme : Section(rawValue = "theme") {
            override val translations = listOf(Title, ClearChanges, Save, ResetToDefault)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Theme"
            }

            data object ClearChanges : Translations {
                override val label: String = "clear_changes"
                override val rawValue: String = "Clear Changes"
            }

            data object Save : Translations {
                override val label: String = "save"
                override val rawValue: String = "Save"
            }

            data object ResetToDefault : Translations {
                override val label: String = "reset_to_default"
                override val rawValue: String = "Reset to Default"
            }
        }

        data object Buttons : Section(rawValue = "buttons") {

            override val translations = listOf(Try, Close, Confirm, Continue, Cancel, Register, Skip, SignOut)

            data object Try : Translations {
                override val label: String = "try"
                override val rawValue: String = "Try Again"
            }

            data object Close : Translations {
                override val label: String = "close"
                override val rawValue: String = "Close"
            }

            data object Confirm : Translations {
                override val label: String = "confirm"
                override val rawValue: String = "Confirm"
            }

            data object Continue : Translations {
                override val label: String = "continue"
                override val rawValue: String = "Continue"
            }

            data object Cancel : Translations {
                override val label: String = "cancel"
                override val rawValue: String = "Cancel"
            }

            data object Register : Translations {
                override val label: String = "register"
                override val rawValue: String = "Register"
            }

            data object Skip : Translations {
                override val label: String = "skip"
                override val rawValue: String = "Skip"
            }

            data object SignOut : Translations {
                override val label: String = "sign_out"
                override val rawValue: String = "Sign Out"
            }
        }

        /**
         * The key is camelCase. It is a different string from network_error and from the
         * server_error key of ServerError.
         */
        data object NetworkError : Section(
            rawValue = "networkError"
        ) {
            /**
             * The list type is written out here; other sections let it be inferred from the
             * elements.
             */
            override val translations: List<Translations> = listOf(
                Title,
                Description,
                Action
            )

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Unable to Connect to the Server"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String =
                    "Your device does not have an active internet connection. Please enable Wi-Fi or another data connection, then try again."
            }

            data object Action : Translations {
                override val label: String = "action"
                override val rawValue: String = "Retry"
            }
        }

        /**
         * The key is camelCase, like networkError.
         */
        data object NetworkImage : Section(
            rawValue = "networkImage"
        ) {
            override val translations: List<Translations> = listOf(
                Title,
                Action
            )

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String =
                    "Unable to load content. Please check your internet connection."
            }

            data object Action : Translations {
                override val label: String = "action"
                override val rawValue: String = "Retry"
            }
        }

        /**
         * The only section key starting with a capital letter. It is compared as written, so
         * report_error_screen would be a different key.
         */
        class ReportErrorScreen : Section(rawValue = "ReportErrorScreen") {
            override val translations = listOf(
                Title,
                Description,
                Action,
                ErrorName,
                AndroidVersion,
                Model,
                Manufacturer,
                SdkVersion
            )

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "An error has occurred"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String =
                    "Please restart the application and wait or write to tech support"
            }

            data object Action : Translations {
                override val label: String = "action"
                override val rawValue: String = "Write to Support"
            }

            /**
             * This entry and the four after it end in ": " with no placeholder, so the detail
             * value follows directly after the text.
             */
            data object ErrorName : Translations {
                override val label: String = "error_name"
                override val rawValue: String = "Error name: "
            }

            data object AndroidVersion : Translations {
                override val label: String = "android_version"
                override val rawValue: String = "Android version: "
            }

            data object Model : Translations {
                override val label: String = "model"
                override val rawValue: String = "Model: "
            }

            data object Manufacturer : Translations {
                override val label: String = "manufacturer"
                override val rawValue: String = "Manufacturer: "
            }

            data object SdkVersion : Translations {
                override val label: String = "sdk_version"
                override val rawValue: String = "SDK version: "
            }
        }

        class TransactionTariff : Section(rawValue = "transaction_tariff") {

            override val translations = listOf(Title, Back, AppliedFrom, TariffTypeCustom, TariffTypeBrand, TariffTypeTiered, Threshold, DepositFee, CashoutFee, Brand)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Tariff"
            }

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object AppliedFrom : Translations {
                override val label: String = "applied_from"
                /**
                 * One placeholder. Formatting with "01/02/2024" gives "Applied from 01/02/2024".
                 */
                override val rawValue: String = "Applied from %s"
            }

            data object TariffTypeCustom : Translations {
                override val label: String = "tariff_type_custom"
                override val rawValue: String = "Custom"
            }

            data object TariffTypeBrand : Translations {
                override val label: String = "tariff_type_brand"
                override val rawValue: String = "Brand"
            }

            data object TariffTypeTiered : Translations {
                override val label: String = "tariff_type_tiered"
                override val rawValue: String = "Tiered"
            }

            data object Threshold : Translations {
                override val label: String = "threshold"
                override val rawValue: String = "Threshold"
            }

            data object DepositFee : Translations {
                /**
                 * The key is for_deposit, which does not follow the object name. CashoutFee
                 * likewise uses for_cashout.
                 */
                override val label: String = "for_deposit"
                override val rawValue: String = "Deposit Fee %"
            }

            data object CashoutFee : Translations {
                override val label: String = "for_cashout"
                override val rawValue: String = "Cashout Fee %"
            }

            data object Brand : Translations {
                override val label: String = "brand"
                override val rawValue: String = "Brand"
            }
        }

        class TransactionReward : Section(rawValue = "transaction_reward") {

            override val translations = listOf(Title, Subtitle, InfoTitle, AmountInfoDescription, Description, OpenSupportChat, Close)

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Reward for operations"
            }

            data object Subtitle : Translations {
                override val label: String = "subtitle"
                override val rawValue: String = "Paid with changes"
            }

            data object InfoTitle : Translations {
                override val label: String = "info_title"
                override val rawValue: String = "Amount of adjustments"
            }

            data object AmountInfoDescription : Translations {
                /**
                 * The key is amount_title although the text is a long description. The \n\n splits
                 * it into two paragraphs.
                 */
                override val label: String = "amount_title"
                override val rawValue: String =
                    "The amount of compensation adjustments is determined based on the activity of the players being replenished, the presence of fraudulent transactions on the part of the cashiers and/or players, and compliance with the rules of the service.\n\nAdjustments are also possible after the cashier has switched to special terms of cooperation."
            }

            data object Description : Translations {
                /**
                 * The key is info_description, not description.
                 */
                override val label: String = "info_description"
                override val rawValue: String =
                    "If you have any questions or objections regarding this operation, please contact our support, indicating the cash register number:"
            }

            data object OpenSupportChat : Translations {
                override val label: String = "open_support_chat"
                override val rawValue: String = "open chat with support"
            }

            data object Close : Translations {
                override val label: String = "close"
                override val rawValue: String = "Close"
            }
        }

        class DataError : Section(rawValue = "data_error") {

            override val translations = listOf(Back, Next, Title)

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object Next : Translations {
                override val label: String = "next"
                override val rawValue: String = "Try Again"
            }

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Authentication to enter your PIN"
            }
        }

        class Screensaver : Section(rawValue = "screensaver") {

            override val translations = listOf(OpenUrl, EnterPin)

            data object OpenUrl : Translations {
                // The key is start_deposit, which does not follow the object name OpenUrl.
                override val label: String = "start_deposit"
                override val rawValue: String = "Tap here to start deposit using Bitfiat Wallet"
            }

            data object EnterPin : Translations {
                /**
                 * The key is start_cashout, which does not follow the object name EnterPin.
                 */
                override val label: String = "start_cashout"
                override val rawValue: String = "Enter your PIN to start cashout"
            }
        }

        /**
         * The key is exactly "buttom". It is a different string from the "buttons" key of Buttons,
         * and the two sections hold separate Cancel and Confirm entries.
         */
        data object Buttom : Section(rawValue = "buttom") {

            override val translations = listOf(Cancel, Confirm, Minus)

            data object Cancel : Translations {
                override val label: String = "cancel"
                override val rawValue: String = "Cancel"
            }

            data object Confirm : Translations {
                override val label: String = "confirm"
                override val rawValue: String = "Confirm"
            }

            data object Minus : Translations {
                override val label: String = "minus"
                /**
                 * The text is the single ASCII hyphen-minus character.
                 */
                override val rawValue: String = "-"
            }
        }

        class Screen : Section(rawValue = "screen") {

            override val translations = listOf(Delete)

            data object Delete : Translations {
                override val label: String = "delete"
                override val rawValue: String = "Delete"
            }
        }

        class DepositCashout : Section(rawValue = "deposit_cashout") {

            override val translations = listOf(FirstQuestion, SecondQuestion)

            data object FirstQuestion : Translations {
                override val label: String = "first_question"
                override val rawValue: String = "You have cash for a deposit?"
            }

            data object SecondQuestion : Translations {
                override val label: String = "second_question"
                override val rawValue: String = "You have a changer for withdrawal?"
            }
        }

        class MbNumber : Section(rawValue = "mb_number") {

            override val translations = listOf(FirstStep, SecondStep, ThirdStep)

            data object FirstStep : Translations {
                override val label: String = "first_step"
                // Four placeholders after the literal MB prefix. Formatting with "12", "34", "56",
                // "78" gives "MB12-34-56-78". SecondStep takes two arguments ("MB12-34") and
                // ThirdStep one ("MB12").
                override val rawValue: String = "MB%s-%s-%s-%s"
            }

            data object SecondStep : Translations {
                override val label: String = "second_step"
                override val rawValue: String = "MB%s-%s"
            }

            data object ThirdStep : Translations {
                override val label: String = "third_step"
                override val rawValue: String = "MB%s"
            }
        }

        class WelcomeScreen : Section(rawValue = "welcome_screen") {

            override val translations = listOf(Back, Next, Description, Title)

            data object Back : Translations {
                override val label: String = "back"
                override val rawValue: String = "Back"
            }

            data object Next : Translations {
                override val label: String = "next"
                override val rawValue: String = "Next"
            }

            data object Description : Translations {
                override val label: String = "description"
                override val rawValue: String = "Please accept the terms to proceed further"
            }

            data object Title : Translations {
                override val label: String = "title"
                override val rawValue: String = "Welcome"
            }
        }
    }

//    EVENTS

    class Event : Translations {

        /**
         * Unlike a Section, Event keeps its key in label and has an empty rawValue.
         */
        override val label = "event"
        override val rawValue: String = ""

        /**
         * The constructor is internal, so only code in the same module can create one. Although it
         * is nested in Event, it implements Translations directly and is not an Event, so an is
         * Event check does not match it.
         */
        class ShowMessage internal constructor(
            message: String? = null
        ) : Translations {

            override val label: String = ""
            /**
             * On a null receiver, Kotlin's toString returns the text "null". ShowMessage() with
             * the default argument therefore carries rawValue "null", not an empty string.
             */
            override val rawValue: String = message.toString()
        }
    }

    /**
     * Both fields are empty, so it carries no text. As a plain class without equals, two instances
     * are never equal to each other.
     */
    class NavigateBack : Translations {
        override val label: String = ""
        override val rawValue: String = ""
    }
}
