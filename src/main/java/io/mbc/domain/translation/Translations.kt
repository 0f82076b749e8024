/*
 * Defines each translatable string as a singleton entry that holds a lookup key and a fallback
 * text, grouped into sections that each supply a prefix. A section's translations list decides
 * which of its entries it exposes. keys and mapWithMock turn that list into full keys of the form
 * section.key, paired with the fallback texts. The companion gathers the section objects into one
 * list and merges the mapWithMock of a chosen subset of them into one map, where a later putAll
 * wins on a shared key. Event, ShowMessage and NavigateBack reuse the same base type but carry
 * empty or caller-given text instead of a section key.
 */
package io.mbc.domain.translation

// Base of all translation entries: each entry has a lookup key and a fallback value.
// Sections group the entries that belong to one screen.
sealed class Translations private constructor(val key: String, val mockValue: String) {

    /**
     * The name groups the keys below it. Keys only need to be distinct within one section, not
     * across sections.
     */
    sealed class Section(val sectionName: String) {

        /**
         * Builds the full key by joining the section name and the item key with a dot, e.g.
         * "sign_up" + "." + "title" gives "sign_up.title". This is why the same key "title" can
         * appear in several sections without clashing.
         */
        private fun Translations.getKey(): String =
            sectionName + "." + this.key

        /**
         * Declaring a nested object does not add it here. An entry left out of this list is
         * missing from translations. List order is whatever each section writes, not declaration
         * order: DeleteData lists Description last though it is declared second, and Filters lists
         * Markets before Types.
         */
        abstract val translations: List<Translations>

        /**
         * Keys come out in the same order as translations lists them.
         */
        val keys: List<String> get() = translations.map { it.getKey() }

        /**
         * Maps each full key to its mock text. If two listed items share a key, associate keeps
         * only the later one, so keys must stay unique within a section.
         */
        val mapWithMock: Map<String, String> get() = translations
            .associate { it.getKey() to it.mockValue }
    }

    /**
     * Section with no entries; its list is always empty, so iterating it yields nothing.
     */
    data object None : Section(
        sectionName = "none",
    ) {

        /**
         * Stored once as an empty list. None is in neither the companion's sections list nor
         * mapWithMocks, so its keys and mapWithMock are reached only by naming it directly.
         */
        override val translations: List<Translations> = emptyList()
    }

    /**
     * Belongs to no section on its own: its full key depends on the section whose list holds it.
     * RefillGreenbackForm's list turns it into refill_greenback.transaction_number.
     */
    data object TransactionNumber : Translations("transaction_number", "Transaction number")

    /**
     * Its list yields app_locked.title, app_locked.subtitle, app_locked.verify and
     * app_locked.close in that order, because keys maps the list element by element.
     */
    data object AppLocked : Section("app_locked") {
        /**
         * The getter builds a new list on every read, but the entries in it are the same singleton
         * objects each time.
         */
        override val translations: List<Translations>
            get() = listOf(Title, Subtitle, Verify, Close)

        /**
         * Declared first and listed first; in this section, declaration order and list order
         * happen to agree.
         */
        data object Title : Translations(key = "title", mockValue = "Functionality blocked")

        /**
         * Plain text with no format placeholder, so it can be shown without formatting.
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "To access this section, you have to pass full verification"
        )

        /**
         * Full key app_locked.verify. It is third in keys and also third when mapWithMock is
         * iterated, since associate builds a LinkedHashMap that keeps list order.
         */
        data object Verify : Translations(key = "verify", mockValue = "Pass verification")

        /**
         * The key is close while the text reads Close and continue. Other sections reuse close
         * under their own prefixes.
         */
        data object Close : Translations(key = "close", mockValue = "Close and continue")
    }

    /**
     * Six entries are listed, and mapWithMock maps each of the six full keys, such as
     * account_blocked.title, to its fallback text.
     */
    data object AccountBlocked : Section("account_blocked") {
        /**
         * SubtitleFranchiseeDisabled is listed before SubtitleVerificationRejected though declared
         * after it, so keys gives account_blocked.subtitle_non_use before the other subtitle.
         */
        override val translations: List<Translations>
            get() = listOf(Title, SubtitleFranchiseeDisabled, SubtitleVerificationRejected, Continue, ServiceRules, InfoEmail)

        /**
         * The key "title" also appears in AppLocked, so a key is only unique together with its
         * section name.
         */
        data object Title : Translations(key = "title", mockValue = "Your account is blocked")

        /**
         * The key string does not follow the object name, so lookups must use the string exactly
         * as written.
         */
        data object SubtitleVerificationRejected : Translations(
            key = "subtitle_sumsub",
            mockValue = "Identity verification failed. If you have any questions, please contact us by email"
        )

        /**
         * Key subtitle_non_use. As with its neighbour, the object name does not show the key.
         */
        data object SubtitleFranchiseeDisabled : Translations(
            key = "subtitle_non_use",
            mockValue = "The account has been suspended due to violation of the service rules. If you believe that your account has been blocked by mistake, please contact us via email"
        )

        /**
         * Full key account_blocked.continue. Many sections hold a continue key, and only the
         * section prefix keeps them apart.
         */
        data object Continue : Translations(key = "continue", mockValue = "Continue")

        /**
         * Full key account_blocked.service_rules; the text has no placeholder.
         */
        data object ServiceRules : Translations(key = "service_rules", mockValue = "Service rules")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object InfoEmail : Translations(key = "info_email", mockValue = "info@contact.example")
    }

    /**
     * The section name is auth, not sign_in, so every full key here starts with auth., for example
     * auth.email_hint.
     */
    data object SignIn : Section("auth") {
        /**
         * The getter lists 24 entries. SignIn.SignUp names the nested entry; the outer SignUp
         * section could not go into this list anyway, because Section does not extend
         * Translations.
         */
        override val translations: List<Translations>
            get() = listOf(
                Email, ErrorEmailEmpty, Password, ErrorPasswordEmpty, ErrorPasswordInvalid,
                CashpointIdHint, CashpointIdPrefix, CashpointIdFillError, ErrorInvalid,
                Enter, ForgotPassword, SignIn.SignUp, Telegram, ContactUsTitle, ContactUs,
                BlockedTitle, BlockedDescription, BlockedConfirm, PasswordChangedSuccess,
                PasswordChangeError, TelegramBotUsername,
                ErrorEmailInvalid, ErrorFreezed, SignInWithGoogle
            )

        /**
         * Key email_hint, giving auth.email_hint; the object name leaves out the hint suffix.
         */
        data object Email : Translations(key = "email_hint", mockValue = "Email")

        /**
         * Same text as ErrorPasswordEmpty and CashpointIdFillError, but with its own key, so each
         * can be translated separately.
         */
        data object ErrorEmailEmpty : Translations(key = "email_fill_error", mockValue = "Fill in the field")

        /**
         * Key password_hint, giving auth.password_hint, which matches the pattern used for Email.
         */
        data object Password : Translations(key = "password_hint", mockValue = "Password")

        /**
         * Key password_fill_error mirrors email_fill_error, and the text repeats Fill in the
         * field.
         */
        data object ErrorPasswordEmpty : Translations(key = "password_fill_error", mockValue = "Fill in the field")

        /**
         * The 6 in this text is plain wording and is not read from any length rule.
         */
        data object ErrorPasswordInvalid : Translations(
            key = "password_short_error",
            mockValue = "Minimum password length is 6 characters"
        )

        /**
         * Key cashpoint_id_hint; the text says Cashier while the key says cashpoint.
         */
        data object CashpointIdHint : Translations(key = "cashpoint_id_hint", mockValue = "Cashier ID")

        /**
         * Declared right after CashpointIdHint, yet the list puts CashpointIdPrefix between the
         * two, and keys follows the list.
         */
        data object CashpointIdFillError : Translations(key = "cashpoint_id_fill_error", mockValue = "Fill in the field")

        /**
         * Key invalidate_credentials does not follow the object name; the text has no placeholder.
         */
        data object ErrorInvalid : Translations(
            key = "invalidate_credentials",
            mockValue = "Invalid email or password"
        )

        /**
         * Full key auth.enter. SignUpSuccess.LoginToApp uses the same key word under
         * sign_up_success, so the two resolve to different full keys.
         */
        data object Enter : Translations(key = "enter", mockValue = "Enter")

        /**
         * Full key auth.forgot_password, listed right after Enter.
         */
        data object ForgotPassword : Translations(key = "forgot_password", mockValue = "Forgot your password?")

        /**
         * Shares its name with the outer SignUp section but is a plain entry with key sign_up and
         * full key auth.sign_up.
         */
        data object SignUp : Translations(key = "sign_up", mockValue = "Sign Up")

        /**
         * The braces are part of the fallback text itself and are stored unchanged.
         */
        data object Telegram : Translations(
            key = "telegram",
            mockValue = "You can get all of your questions answered in our {Telegram chat}"
        )

        /**
         * Listed just before ContactUs, the shorter text that follows it in keys.
         */
        data object ContactUsTitle : Translations(
            key = "contact_us_title",
            mockValue = "If you want to become our agent or if you have any difficulties using the application"
        )

        /**
         * Key contact_us also appears in SignUp and Tfa; each produces its own full key under its
         * own prefix.
         */
        data object ContactUs : Translations(key = "contact_us", mockValue = "contact us")

        /**
         * Same text as ErrorFreezed further down, kept under a different key.
         */
        data object BlockedTitle : Translations(key = "blocked_title", mockValue = "Checkout is frozen")

        /**
         * Full key auth.blocked_description; plain text without placeholders.
         */
        data object BlockedDescription : Translations(
            key = "blocked_description",
            mockValue = "Please contact your manager"
        )

        /**
         * Full key auth.blocked_confirm; the text is the single word Confirm.
         */
        data object BlockedConfirm : Translations(key = "blocked_confirm", mockValue = "Confirm")

        /**
         * Same text as PasswordCreated.Title, which sits under password_created.
         */
        data object PasswordChangedSuccess : Translations(
            key = "password_changed_success",
            mockValue = "Password successfully changed"
        )

        /**
         * Full key auth.password_change_error, listed right after PasswordChangedSuccess.
         */
        data object PasswordChangeError : Translations(
            key = "password_change_error",
            mockValue = "An error occurred when changing the password"
        )

        /**
         * Unlike its neighbours, this key has no "cashpoint_id_" prefix, so the lookup key is just
         * "prefix" within "auth".
         */
        data object CashpointIdPrefix : Translations(key = "prefix", mockValue = "C")

        /**
         * This value is a bot username rather than display text, yet it is kept and looked up like
         * any other entry.
         */
        data object TelegramBotUsername : Translations(key = "telegram_bot_username", mockValue = "example_support_bot")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ErrorEmailInvalid : Translations(key = "error_email_invalid", mockValue = "Invalid email address")
        /**
         * The key is spelled error_freezed, and lookups must match that spelling exactly.
         */
        data object ErrorFreezed : Translations(key = "error_freezed", mockValue = "Checkout is frozen")
        /**
         * SignUp holds an entry with the same key. The auth. and sign_up. prefixes keep the two
         * full keys apart.
         */
        data object SignInWithGoogle : Translations(key = "sign_in_with_google", mockValue = "Sign in with Google")
    }

    /**
     * A single-entry section, so keys here is the one-item list deposit.title.
     */
    data object Deposit : Section(
        sectionName = "deposit",
    ) {
        /**
         * Builds a new list on each read. Every entry this section declares must be listed here,
         * because this list is the only place the section enumerates its entries.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
            )

        /**
         * Full key deposit.title. Entries keyed deposit elsewhere are unrelated, because their
         * full keys carry other prefixes.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Deposit account",
        )
    }

    /**
     * Another single-entry section; its only full key is transaction.title.
     */
    data object Transaction : Section(
        sectionName = "transaction",
    ) {
        /**
         * A getter over one element, so every read gives a fresh one-item list.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
            )

        /**
         * Same text as Main.ItemTransactionHistory and Home.TransactionPopupTitle, each under its
         * own key.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Cashier operations",
        )
    }

    /**
     * Section name webim_sdk. SupportChat uses webim, a different prefix, so their keys cannot
     * clash.
     */
    data object WebimSdk : Section(
        sectionName = "webim_sdk",
    ) {
        /**
         * Lists its one entry, giving webim_sdk.location.
         */
        override val translations: List<Translations>
            get() = listOf(
                Location,
            )

        /**
         * The mock here is a single underscore-joined token rather than a sentence like the other
         * mocks, so keep the exact value when changing it.
         */
        data object Location : Translations(
            key = "location",
            mockValue = "mostbetcash_apk_en",
        )
    }

    /**
     * The object is CashoutList but the section name is cashout, so keys begin with cashout., such
     * as cashout.code_hint.
     */
    data object CashoutList : Section(
        sectionName = "cashout",
    ) {

        /**
         * The list order differs from the declaration order below, so nothing here relies on the
         * two matching. A new entry object needs a line here as well as its declaration.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                SearchPlaceholder,
                StubEmptyTitle,
                StubEmptySubtitle,
                StubSearchEmptyTitle,
                StubSearchEmptySubtitle,
                Code,
                Confirm,
                ErrorCodeLimitExceeded,
                ErrorCodeEmpty,
                ErrorCodeInvalid,
                SearchCancel, Subtitle, User, Username,
            )

        /**
         * Key code_hint, full key cashout.code_hint; it appears seventh in the list though
         * declared first.
         */
        data object Code : Translations(
            key = "code_hint",
            mockValue = "Code",
        )

        /**
         * Full key cashout.confirm, listed right after Code.
         */
        data object Confirm : Translations(
            key = "confirm",
            mockValue = "Confirm",
        )

        /**
         * Key error_fill_field, which is not a form of the object name. The text matches many
         * other empty-field errors.
         */
        data object ErrorCodeEmpty : Translations(
            key = "error_fill_field",
            mockValue = "Fill in the field",
        )

        /**
         * Key error_incorrect_code. Other entries with the text Incorrect code sit under other
         * keys and sections.
         */
        data object ErrorCodeInvalid : Translations(
            key = "error_incorrect_code",
            mockValue = "Incorrect code",
        )

        /**
         * Key search_hint, full key cashout.search_hint; the text has no placeholder.
         */
        data object SearchPlaceholder : Translations(
            key = "search_hint",
            mockValue = "Request number, amount, ID",
        )

        /**
         * Listed after StubSearchEmptyTitle though declared before it.
         */
        data object StubSearchEmptySubtitle : Translations(
            key = "stub_search_subtitle",
            mockValue = "Try changing your search request",
        )

        /**
         * Key stub_search_title, full key cashout.stub_search_title.
         */
        data object StubSearchEmptyTitle : Translations(
            key = "stub_search_title",
            mockValue = "No results found",
        )

        /**
         * Key stub_subtitle; it is listed right after StubEmptyTitle.
         */
        data object StubEmptySubtitle : Translations(
            key = "stub_subtitle",
            mockValue = "You have no active withdrawal requests",
        )

        /**
         * Key stub_title; the same text appears under other keys in several sections.
         */
        data object StubEmptyTitle : Translations(
            key = "stub_title",
            mockValue = "Nothing here yet",
        )

        /**
         * Key timer_text, which does not follow the object name. The text matches
         * SignUpOtp.ErrorLimitReached.
         */
        data object ErrorCodeLimitExceeded : Translations(
            key = "timer_text",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later.",
        )

        /**
         * Declared after the other original entries but listed first, so keys starts with
         * cashout.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Withdrawal request",
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object SearchCancel : Translations(key = "search_cancel", mockValue = "Cancel")
        /**
         * Same text as Main.ItemCashout, under the different full key cashout.subtitle.
         */
        data object Subtitle : Translations(key = "subtitle", mockValue = "Withdrawal requests")
        /**
         * Full key cashout.user.
         */
        data object User : Translations(key = "user", mockValue = "User")
        /**
         * Full key cashout.username, a separate key from User despite the similar text.
         */
        data object Username : Translations(key = "username", mockValue = "Username")
    }

    /**
     * Its entries "cancel" and "title" reuse key strings found in CashoutError and in other
     * sections, so they stay apart only through the section key "cashout_cancel".
     */
    data object CashoutDelete : Section(
        sectionName = "cashout_cancel",
    ) {

        /**
         * Lists Title, Delete, Cancel, the reverse of the declaration order below.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Delete,
                Cancel,
            )

        /**
         * Full key cashout_cancel.cancel.
         */
        data object Cancel : Translations(
            key = "cancel",
            mockValue = "Cancel",
        )

        /**
         * Key delete; the text Yes, delete keeps its comma as part of the string.
         */
        data object Delete : Translations(
            key = "delete",
            mockValue = "Yes, delete",
        )

        /**
         * Full key cashout_cancel.title; plain text with no placeholder.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Are you sure you want to delete the withdrawal request?",
        )
    }

    /**
     * The object says Deleted but the section name is cashout_canceled, and the keys use that
     * name.
     */
    data object CashoutDeleted : Section(
        sectionName = "cashout_canceled",
    ) {

        /**
         * Three entries in the order Title, Subtitle, Continue, reversed from their declarations.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        /**
         * Full key cashout_canceled.continue.
         */
        data object Continue : Translations(
            key = "continue",
            mockValue = "Continue",
        )

        /**
         * The mock holds a single %s placeholder, so formatting it takes exactly one argument: "%s
         * returned to balance" with "100" gives "100 returned to balance".
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "%s returned to balance",
        )

        /**
         * Full key cashout_canceled.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Withdrawal request deleted",
        )
    }

    /**
     * Four entries, all resolved under cashout_error.
     */
    data object CashoutError : Section(
        sectionName = "cashout_error",
    ) {

        /**
         * Order is Title, Subtitle, TryAgain, Cancel, while the declarations below run
         * alphabetically.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                TryAgain,
                Cancel,
            )

        /**
         * Key cancel. CashoutDelete has the same key under cashout_cancel, and the two full keys
         * differ only by prefix.
         */
        data object Cancel : Translations(
            key = "cancel",
            mockValue = "Cancel",
        )

        /**
         * Full key cashout_error.subtitle; plain text.
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "Unfortunately, something went wrong and the requests weren't processed",
        )

        /**
         * Same text as Error.Title and RefillFailed.Title, each in its own section.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Something went wrong",
        )

        /**
         * Key try_again. ConnectionSlow holds the same key and text under connection_slow.
         */
        data object TryAgain : Translations(
            key = "try_again",
            mockValue = "Try again",
        )
    }

    /**
     * Same three-entry layout as CashoutDeleted, under cashout_success.
     */
    data object CashoutSuccess : Section(
        sectionName = "cashout_success",
    ) {

        /**
         * Title, Subtitle, Continue, in that order.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        /**
         * Full key cashout_success.continue.
         */
        data object Continue : Translations(
            key = "continue",
            mockValue = "Continue",
        )

        /**
         * Holds a single %s placeholder like CashoutDeleted.Subtitle, so it also takes exactly
         * one argument: "%s credited to the cash register" with "50" gives "50 credited to the
         * cash register".
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "%s credited to the cash register",
        )

        /**
         * Full key cashout_success.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Withdrawal request confirmed",
        )
    }

    /**
     * Section name cashpoint_no_brands; it has three entries.
     */
    data object CashpointNoBrands : Section(
        sectionName = "cashpoint_no_brands",
    ) {

        /**
         * Listed Title, Subtitle, Continue, the reverse of the declarations.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        /**
         * Full key cashpoint_no_brands.continue.
         */
        data object Continue : Translations(
            key = "continue",
            mockValue = "Continue",
        )

        /**
         * The apostrophe in Don't is part of the string and needs no escaping in a Kotlin string
         * literal.
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "Payment methods for this cash register are temporarily unavailable. Don't worry, we are already working on it.",
        )

        /**
         * Full key cashpoint_no_brands.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Cash register operation is limited",
        )
    }

    /**
     * The entries here pass key and text by position, key first and text second; full keys begin
     * with deposit_amount.
     */
    data object DepositAmount : Section(
        "deposit_amount",
    ) {
        /**
         * Key project, full key deposit_amount.project. DepositClient has the same key under
         * deposit_client.
         */
        data object Project : Translations(
            "project",
            "Project"
        )

        /**
         * Key user_id. DepositClient.UserId and Home.UserId reuse it under their own prefixes.
         */
        data object UserId : Translations(
            "user_id",
            "User ID"
        )

        /**
         * Full key deposit_amount.payment_amount.
         */
        data object PaymentAmount : Translations(
            "payment_amount",
            "Payment amount"
        )

        /**
         * Inside DepositAmount, the simple name Deposit resolves to this nested object rather than
         * the outer Deposit section, so the outer section must be named as Translations.Deposit
         * here.
         */
        data object Deposit : Translations(
            "deposit",
            "Deposit"
        )

        /**
         * Full key deposit_amount.back, last in the list.
         */
        data object Back : Translations(
            "back",
            "Back"
        )

        /**
         * Only entries listed here are returned, so a newly declared object must also be added to
         * this list or it will be left out.
         */
        override val translations: List<Translations> get() = listOf(
            Project,
            UserId,
            PaymentAmount,
            Deposit,
            Back
        )
    }

    /**
     * The section name is deposit_canceled, so its keys read deposit_canceled.title and so on.
     */
    data object RefillPlayerCanceled : Section(
        "deposit_canceled",
    ) {
        /**
         * Full key deposit_canceled.title.
         */
        data object Title : Translations(
            "title",
            "Transaction cancelled"
        )

        /**
         * Holds one %s placeholder for the transaction number, so exactly one argument fills it.
         */
        data object Subtitle : Translations(
            "subtitle",
            "You have cancelled the transaction No.%s"
        )

        /**
         * Full key deposit_canceled.continue.
         */
        data object Continue : Translations(
            "continue",
            "Continue"
        )

        /**
         * Lists the three entries in declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            Continue
        )
    }

    /**
     * Section name deposit_completed, which does not follow the object name.
     */
    data object RefillPlayerConfirmed : Section(
        "deposit_completed",
    ) {
        /**
         * Full key deposit_completed.title.
         */
        data object Title : Translations(
            "title",
            "Transaction confirmed"
        )

        /**
         * Holds three %s placeholders, filled in order: the account number first, then the two
         * values that follow it. If the text is filled with String.format, passing fewer than
         * three arguments throws, and extra arguments are ignored.
         */
        data object Subtitle : Translations(
            "subtitle",
            "The account No.%s has been deposited with %s %s"
        )

        /**
         * Full key deposit_completed.continue.
         */
        data object Continue : Translations(
            "continue",
            "Continue"
        )

        /**
         * Title, Subtitle, Continue, as declared.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            Continue
        )
    }

    /**
     * The section name is the plural contacts, so keys read contacts.title and so on.
     */
    data object Contact : Section(
        "contacts",
    ) {
        /**
         * Full key contacts.title. Main.ItemContacts shows the same text under its own key.
         */
        data object Title : Translations(
            "title",
            "Contacts"
        )

        /**
         * Key telegram. SignIn, Profile, SignUp and SignUpContactType reuse this key under their
         * own prefixes.
         */
        data object Telegram : Translations(
            "telegram",
            "Telegram"
        )

        /**
         * The key differs from the object name, and the default text is a value to show rather
         * than a label.
         */
        data object TelegramBotUsername : Translations(
            "telegram_bot_username",
            "example_assistant"
        )

        /**
         * Key email, full key contacts.email. It is separate from EmailAddress, which holds a
         * value rather than a label.
         */
        data object Email : Translations(
            "email",
            "Email"
        )

        /**
         * As with TelegramBotUsername, the default text is a value rather than a label.
         */
        data object EmailAddress : Translations(
            "email_address",
            "info@contact.example"
        )

        /**
         * Five entries in declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Telegram,
            TelegramBotUsername,
            Email,
            EmailAddress
        )
    }

    /**
     * Section name deposit_client; it has four entries.
     */
    data object DepositClient : Section(
        "deposit_client",
    ) {
        /**
         * Same key and text as DepositAmount.Project, but a separate object under another prefix.
         */
        data object Project : Translations(
            "project",
            "Project"
        )

        /**
         * Same key and text as DepositAmount.UserId.
         */
        data object UserId : Translations(
            "user_id",
            "User ID"
        )

        /**
         * No placeholder, so the sentence is shown as it is.
         */
        data object Description : Translations(
            "description",
            "Choose a project and enter the ID of the user whose account you want to replenish"
        )

        /**
         * Full key deposit_client.continue, last in the list.
         */
        data object Continue : Translations(
            "continue",
            "Continue"
        )

        /**
         * The list order differs from the declaration order, with Description first, so callers
         * see the order given here.
         */
        override val translations: List<Translations> get() = listOf(
            Description,
            Project,
            UserId,
            Continue
        )
    }

    /**
     * Three entries under connection_absent.
     */
    data object ConnectionAbsent : Section(
        "connection_absent",
    ) {
        /**
         * Full key connection_absent.title.
         */
        data object Title : Translations(
            "title",
            "No internet connection"
        )

        /**
         * Full key connection_absent.subtitle.
         */
        data object Subtitle : Translations(
            "subtitle",
            "Perhaps you have blocked the app access to your network"
        )

        /**
         * Key settings. Navigation.Settings has the same key under navigation, with shorter text.
         */
        data object Settings : Translations(
            "settings",
            "To the settings"
        )

        /**
         * Title, Subtitle, Settings, in declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            Settings
        )
    }

    /**
     * Same layout as ConnectionAbsent, under connection_slow, with TryAgain in place of Settings.
     */
    data object ConnectionSlow : Section(
        "connection_slow",
    ) {
        /**
         * Full key connection_slow.title.
         */
        data object Title : Translations(
            "title",
            "Slow Internet connection"
        )

        /**
         * Full key connection_slow.subtitle.
         */
        data object Subtitle : Translations(
            "subtitle",
            "Internet connection is weak for the app operation"
        )

        /**
         * Key try_again. CashoutError.TryAgain has the same key and text in another section.
         */
        data object TryAgain : Translations(
            "try_again",
            "Try again"
        )

        /**
         * Three entries in declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            TryAgain
        )
    }

    /**
     * Section name deposit_confirm_sure; it has four entries.
     */
    data object DepositConfirmSure : Section(
        "deposit_confirm_sure",
    ) {
        /**
         * Full key deposit_confirm_sure.title.
         */
        data object Title : Translations(
            "title",
            "Are you sure?"
        )

        /**
         * Holds two %s placeholders, which need two arguments in order.
         */
        data object Subtitle : Translations(
            "subtitle",
            "You confirm receiving %s %s."
        )

        /**
         * Key continue, with the text Yes, continue.
         */
        data object Continue : Translations(
            "continue",
            "Yes, continue"
        )

        /**
         * Key cancel, with longer text than the plain Cancel entries elsewhere.
         */
        data object Cancel : Translations(
            "cancel",
            "Cancel confirmation"
        )

        /**
         * Declaration order: Title, Subtitle, Continue, Cancel.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            Continue,
            Cancel
        )
    }

    /**
     * Section name deposit_cancel. deposit_canceled belongs to a separate section,
     * RefillPlayerCanceled.
     */
    data object RefillPlayerCancel : Section(
        "deposit_cancel",
    ) {
        /**
         * Full key deposit_cancel.title; the apostrophe is part of the text.
         */
        data object Title : Translations(
            "title",
            "Are you sure the funds haven't been credited?"
        )

        /**
         * Full key deposit_cancel.subtitle; no placeholder.
         */
        data object Subtitle : Translations(
            "subtitle",
            "If you confirm that you haven't received funds, you will cancel depositing"
        )

        /**
         * Key cancel, full key deposit_cancel.cancel.
         */
        data object Cancel : Translations(
            "cancel",
            "Yes, cancel my depositing"
        )

        /**
         * Key back, with the text Back to confirmation.
         */
        data object Back : Translations(
            "back",
            "Back to confirmation"
        )

        /**
         * User is listed though declared below the list; member names resolve regardless of
         * declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            Cancel,
            Back,
            User
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object User : Translations(key = "user", mockValue = "User ID")
    }

    /**
     * Section name deposit_confirm; it has six entries.
     */
    data object RefillPlayerConfirm : Section(
        "deposit_confirm",
    ) {
        /**
         * Full key deposit_confirm.title.
         */
        data object Title : Translations(
            "title",
            "Confirm the accrual"
        )

        /**
         * Full key deposit_confirm.confirm.
         */
        data object Confirm : Translations(
            "confirm",
            "Confirm"
        )

        /**
         * Key not_credited; the text has an apostrophe but no placeholder.
         */
        data object NotCredited : Translations(
            "not_credited",
            "Funds haven't been credited"
        )

        /**
         * Six entries: three declared above the list and three below it.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Confirm,
            NotCredited,
            Subtitle, User, Back
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Subtitle : Translations(key = "subtitle", mockValue = "Confirm the deposit to the player account")
        /**
         * Key user with the text User ID. RefillPlayerCancel.User is identical under
         * deposit_cancel.
         */
        data object User : Translations(key = "user", mockValue = "User ID")
        /**
         * Full key deposit_confirm.back. The text differs from RefillPlayerCancel.Back.
         */
        data object Back : Translations(key = "back", mockValue = "Back")
    }

    /**
     * Translation codes are unique only within a section: "cancel" also appears in LanguagePicker
     * and "title" in four sections, so a lookup needs the section code together with the
     * translation code.
     */
    data object Main : Section("main") {

        /**
         * Key item_home. Home.Title has nearly the same text, with a capital A.
         */
        data object ItemHome : Translations("item_home", "Personal account")
        /**
         * Key item_profile. Profile.Title has the same text under profile.
         */
        data object ItemProfile : Translations("item_profile", "Profile")
        /**
         * Same text as Transaction.Title and Home.TransactionPopupTitle.
         */
        data object ItemTransactionHistory : Translations("item_transaction_history", "Cashier operations")
        /**
         * Key item_tariffs. TransactionHistory.Tariffs has the same text under another prefix.
         */
        data object ItemTariffs : Translations("item_tariffs", "Tariffs")
        /**
         * Same text as Contact.Title, under main.item_contacts.
         */
        data object ItemContacts : Translations("item_contacts", "Contacts")
        /**
         * Same text as RuleList.Title, under main.item_rules.
         */
        data object ItemRules : Translations("item_rules", "Rules")
        /**
         * Same text as ItemSupport; only the keys item_support_group and item_support tell them
         * apart.
         */
        data object ItemSupportGroup : Translations("item_support_group", "Support")
        /**
         * Key item_support, full key main.item_support.
         */
        data object ItemSupport : Translations("item_support", "Support")
        /**
         * The object is Tickets but the key is item_tickets, following the item_ keys around it.
         */
        data object Tickets : Translations("item_tickets", "Requests")
        /**
         * The object is Logout, the key is item_logout, and the text is Exit.
         */
        data object Logout : Translations("item_logout", "Exit")
        /**
         * The default value holds one %s, so it must be formatted with exactly one argument;
         * formatting it with "7" gives "Version: 7".
         */
        data object Version : Translations("version", "Version: %s")

        /**
         * Same text as Profile.LogoutTitle, each under its own prefix.
         */
        data object LogoutTitle : Translations("logout_title", "Are you sure you want to exit the application?")
        /**
         * Full key main.ok.
         */
        data object Ok : Translations("ok", "Ok")
        /**
         * Full key main.cancel.
         */
        data object Cancel : Translations("cancel", "Cancel")

        /**
         * Home declares its own object with the same code and text, and each section lists only
         * its own object.
         */
        data object SpecifyAddress : Translations("specify_address", "Specify your address to allow clients to deposit or withdraw funds")
        /**
         * Key user_not_verified does not follow the object name. Home.VerificationNotStarted holds
         * the same key and text.
         */
        data object VerificationNotStarted : Translations("user_not_verified", "For full access to all features of the app, you must be fully verified")

        /**
         * Full key main.update_title.
         */
        data object UpdateTitle : Translations("update_title", "Update is available")
        /**
         * Full key main.update_subtitle; the apostrophe is part of the text.
         */
        data object UpdateSubtitle : Translations("update_subtitle", "We've prepared new opportunities for your work")

        /**
         * The section returns only the objects added to this list; a declared object left out here
         * is never returned for the section.
         */
        override val translations: List<Translations> get() = listOf(
            ItemHome,
            ItemProfile,
            ItemTransactionHistory,
            ItemTariffs,
            ItemContacts,
            ItemRules,
            ItemSupportGroup,
            ItemSupport,
            Tickets,
            Logout,
            Version,
            LogoutTitle,
            Ok,
            Cancel,

            SpecifyAddress,
            VerificationNotStarted,

            UpdateTitle,
            UpdateSubtitle,
            ItemCashout, ItemNotification, ItemPromocode, ItemRefillPlayer,
            VerificationStartedDescription, VerificationStartedTitle
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ItemCashout : Translations(key = "item_cashout", mockValue = "Withdrawal requests")
        /**
         * Same text as NotificationList.Title, under main.item_notification.
         */
        data object ItemNotification : Translations(key = "item_notification", mockValue = "Notifications")
        /**
         * Same text as PromoCodeList.Title.
         */
        data object ItemPromocode : Translations(key = "item_promocode", mockValue = "Promo codes")
        /**
         * Same text as Home.RefillPlayerAccount and RefillPlayerForm.Title.
         */
        data object ItemRefillPlayer : Translations(key = "item_refill_player", mockValue = "Refill player account")
        /**
         * Home.VerificationStartedDescription has the same key and text under home.
         */
        data object VerificationStartedDescription : Translations(
            key = "verification_started_description",
            mockValue = "Verification usually takes no more than a day"
        )
        /**
         * Paired with VerificationStartedDescription; Home holds a twin of both.
         */
        data object VerificationStartedTitle : Translations(
            key = "verification_started_title",
            mockValue = "Verification in progress"
        )
    }

    /**
     * Section name language_picker; the list holds six entries.
     */
    data object LanguagePicker : Section("language_picker") {

        /**
         * Full key language_picker.title.
         */
        data object Title : Translations("title", "Language")
        /**
         * The object is SearchCancel but the key is just cancel, giving language_picker.cancel.
         */
        data object SearchCancel : Translations("cancel", "Cancel")
        /**
         * The object is SearchLanguage but the key is search.
         */
        data object SearchLanguage : Translations("search", "Search...")

        /**
         * SearchLanguage is listed before SearchCancel, the reverse of their declarations.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            SearchLanguage,
            SearchCancel,
            Apply, StubEmptySubtitle, StubEmptyTitle
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Apply : Translations(key = "apply", mockValue = "Apply")
        /**
         * Key stub_empty_subtitle. Several search-empty subtitles in other sections carry the same
         * text under other keys.
         */
        data object StubEmptySubtitle : Translations(
            key = "stub_empty_subtitle",
            mockValue = "Try changing your search request"
        )
        /**
         * Key stub_empty_title, full key language_picker.stub_empty_title.
         */
        data object StubEmptyTitle : Translations(key = "stub_empty_title", mockValue = "No results found")
    }

    /**
     * The largest screen list here; all its keys resolve under home., such as home.balance.
     */
    data object Home : Section("home") {

        /**
         * Full key home.title.
         */
        data object Title : Translations("title", "Personal Account")
        /**
         * Full key home.balance.
         */
        data object Balance : Translations("balance", "Balance")
        /**
         * The object is CashpointNumber but the key is cashpoint_id.
         */
        data object CashpointNumber : Translations("cashpoint_id", "Cash Register ID")
        /**
         * Key copied. Several sections reuse copied with different texts.
         */
        data object Copied : Translations("copied", "Copied")
        /**
         * Same key and text as DepositAmount.UserId and DepositClient.UserId.
         */
        data object UserId : Translations("user_id", "User ID")
        /**
         * Same key and text as Main.SpecifyAddress; only the prefix differs.
         */
        data object SpecifyAddress : Translations("specify_address", "Specify your address to allow clients to deposit or withdraw funds")
        /**
         * Same key and text as Main.VerificationNotStarted.
         */
        data object VerificationNotStarted : Translations("user_not_verified", "For full access to all features of the app, you must be fully verified")
        /**
         * Full key home.deposit_cashpoint.
         */
        data object DepositCashpoint : Translations("deposit_cashpoint", "Top up cash register")
        /**
         * Key deposit, full key home.deposit. Inside Home this simple name means this entry, not
         * the Deposit section.
         */
        data object Deposit : Translations("deposit", "Deposit")
        /**
         * The object is CashoutRequests but the key is withdrawal_request.
         */
        data object CashoutRequests : Translations("withdrawal_request", "Withdrawal request")

        /**
         * Order here differs from declaration order, so callers cannot rely on either matching the
         * other.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Balance,
            CashpointNumber,
            Copied,
            Deposit,
            CashoutRequests,
            DepositCashpoint,
            VerificationNotStarted,
            SpecifyAddress,
            UserId,
            CashpointCreate, CashpointLocked, CopyName, ItemTransactionCashoutTitle,
            ItemTransactionDepositTitle, ItemTransactionEmptySubtitle, ItemTransactionEmptyTitle,
            ItemTransactionExternalSubtitleBank, ItemTransactionExternalSubtitleUsdt,
            ItemTransactionExternalTitle, ItemTransactionPromocodeTitle,
            ItemTransactionRewardSubtitle, ItemTransactionRewardTitle, RefillPlayerAccount,
            ReportDownload, Search, SearchCancel, SummaryBonuses, SummaryCashouts, SummaryDeposits,
            SummaryRewards, TariffTypeBrand, TariffTypeCustom, TariffTypeTiered, TransactionBonus,
            TransactionCorrection, TransactionCorrectionRate, TransactionPlayerId,
            TransactionPopupDescription, TransactionPopupTitle, TransactionStatusCanceled,
            TransactionStatusCompleted, TransactionStatusInProcess, VerificationStartedDescription,
            VerificationStartedTitle
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object CashpointCreate : Translations(key = "cashpoint_create", mockValue = "Create cash register")
        /**
         * Same text as CashpointLocked.Title, which sits under cashpoint_locked.
         */
        data object CashpointLocked : Translations(key = "cashpoint_locked", mockValue = "Cash register is locked")
        /**
         * Key copy_name, with the text Copy.
         */
        data object CopyName : Translations(key = "copy_name", mockValue = "Copy")
        /**
         * One %s: formatting with 15 gives Withdrawal #15.
         */
        data object ItemTransactionCashoutTitle : Translations(
            key = "item_transaction_cashout_title",
            mockValue = "Withdrawal #%s"
        )
        /**
         * One %s: formatting with 15 gives Deposit #15. TransactionHistory.TitleDeposit uses %d
         * instead.
         */
        data object ItemTransactionDepositTitle : Translations(
            key = "item_transaction_deposit_title",
            mockValue = "Deposit #%s"
        )
        /**
         * Same text as TransactionHistory.StubSubtitle.
         */
        data object ItemTransactionEmptySubtitle : Translations(
            key = "item_transaction_empty_subtitle",
            mockValue = "You haven't interacted with the cashier"
        )
        /**
         * Same text as several other empty-state titles, under key item_transaction_empty_title.
         */
        data object ItemTransactionEmptyTitle : Translations(
            key = "item_transaction_empty_title",
            mockValue = "Nothing here yet"
        )
        /**
         * Same text as TransactionHistory.BankTransfer.
         */
        data object ItemTransactionExternalSubtitleBank : Translations(
            key = "item_transaction_external_subtitle_bank",
            mockValue = "Bank Transfer"
        )
        /**
         * Same text as TransactionHistory.Usdt.
         */
        data object ItemTransactionExternalSubtitleUsdt : Translations(
            key = "item_transaction_external_subtitle_usdt",
            mockValue = "USDT"
        )
        /**
         * Same text as TransactionHistory.TitleExternal.
         */
        data object ItemTransactionExternalTitle : Translations(
            key = "item_transaction_external_title",
            mockValue = "Top up cashier"
        )
        /**
         * One %s: formatting with 7 gives Promo code #7.
         */
        data object ItemTransactionPromocodeTitle : Translations(
            key = "item_transaction_promocode_title",
            mockValue = "Promo code #%s"
        )
        /**
         * Same text as TransactionHistory.RewardChanged.
         */
        data object ItemTransactionRewardSubtitle : Translations(
            key = "item_transaction_reward_subtitle",
            mockValue = "Paid out with changes"
        )
        /**
         * Same text as RewardForm.Title and TransactionHistory.TitleReward.
         */
        data object ItemTransactionRewardTitle : Translations(
            key = "item_transaction_reward_title",
            mockValue = "Reward for operations"
        )
        /**
         * Same text as Main.ItemRefillPlayer.
         */
        data object RefillPlayerAccount : Translations(
            key = "refill_player_account",
            mockValue = "Refill player account"
        )
        /**
         * Full key home.report_download.
         */
        data object ReportDownload : Translations(key = "report_download", mockValue = "Download report")
        /**
         * Key search; the text ends with three dots.
         */
        data object Search : Translations(key = "search", mockValue = "Search...")
        /**
         * Key search_cancel, not plain cancel as in LanguagePicker.SearchCancel.
         */
        data object SearchCancel : Translations(key = "search_cancel", mockValue = "Cancel")
        /**
         * The first of four summary_ keys: bonuses, cashouts, deposits, rewards.
         */
        data object SummaryBonuses : Translations(key = "summary_bonuses", mockValue = "Bonuses")
        data object SummaryCashouts : Translations(key = "summary_cashouts", mockValue = "Withdrawals")
        data object SummaryDeposits : Translations(key = "summary_deposits", mockValue = "Deposits")
        data object SummaryRewards : Translations(key = "summary_rewards", mockValue = "Rewards")
        /**
         * Same key and text as Tariff.TariffTypeBrand, which sits under transaction_tariff.
         */
        data object TariffTypeBrand : Translations(key = "tariff_type_brand", mockValue = "Brand")
        /**
         * Same key and text as Tariff.TariffTypeCustom.
         */
        data object TariffTypeCustom : Translations(key = "tariff_type_custom", mockValue = "Custom")
        /**
         * Same key and text as Tariff.TariffTypeTiered.
         */
        data object TariffTypeTiered : Translations(key = "tariff_type_tiered", mockValue = "Tiered")
        /**
         * Full key home.transaction_bonus.
         */
        data object TransactionBonus : Translations(key = "transaction_bonus", mockValue = "Bonus")
        /**
         * Full key home.transaction_correction.
         */
        data object TransactionCorrection : Translations(key = "transaction_correction", mockValue = "Correction")
        /**
         * Full key home.transaction_correction_rate.
         */
        data object TransactionCorrectionRate : Translations(
            key = "transaction_correction_rate",
            mockValue = "Correction rate"
        )
        /**
         * One %s: formatting with 42 gives Player ID: 42.
         */
        data object TransactionPlayerId : Translations(key = "transaction_player_id", mockValue = "Player ID: %s")
        /**
         * Same text as TransactionHistory.Suggestion.
         */
        data object TransactionPopupDescription : Translations(
            key = "transaction_popup_description",
            mockValue = "Transactions can be searched by amount"
        )
        /**
         * Same text as Transaction.Title.
         */
        data object TransactionPopupTitle : Translations(
            key = "transaction_popup_title",
            mockValue = "Cashier operations"
        )
        /**
         * Full key home.transaction_status_canceled. RefillPlayerForm.Canceled has the same text.
         */
        data object TransactionStatusCanceled : Translations(
            key = "transaction_status_canceled",
            mockValue = "Canceled"
        )
        /**
         * Same text as RefillPlayerForm.Completed.
         */
        data object TransactionStatusCompleted : Translations(
            key = "transaction_status_completed",
            mockValue = "Completed"
        )
        /**
         * Full key home.transaction_status_in_process.
         */
        data object TransactionStatusInProcess : Translations(
            key = "transaction_status_in_process",
            mockValue = "In process"
        )
        /**
         * Twin of Main.VerificationStartedDescription.
         */
        data object VerificationStartedDescription : Translations(
            key = "verification_started_description",
            mockValue = "Verification usually takes no more than a day"
        )
        /**
         * Twin of Main.VerificationStartedTitle.
         */
        data object VerificationStartedTitle : Translations(
            key = "verification_started_title",
            mockValue = "Verification in progress"
        )
    }

    /**
     * Section name error, so its keys read error.title and so on.
     */
    data object Error : Section("error") {

        /**
         * Full key error.title.
         */
        data object Title : Translations("title", "Something went wrong")
        /**
         * Full key error.subtitle_unauthorized.
         */
        data object SubtitleUnauthorized : Translations("subtitle_unauthorized", "Try logging into your profile again")
        /**
         * Same text as SubtitleCashoutFailed; only the keys keep them apart.
         */
        data object SubtitleUnavailable : Translations("subtitle_unavailable", "We're working to fix this error")
        /**
         * Same text as SubtitleUnavailable, under key subtitle_cashout_failed.
         */
        data object SubtitleCashoutFailed : Translations("subtitle_cashout_failed", "We're working to fix this error")
        /**
         * Full key error.subtitle_deposit_failed.
         */
        data object SubtitleDepositFailed : Translations("subtitle_deposit_failed", "We failed to replenish the player account, please try again later")
        /**
         * The object is GoToAuthorization but the key is authorization.
         */
        data object GoToAuthorization : Translations("authorization", "To authorisation")
        /**
         * Full key error.continue.
         */
        data object Continue : Translations("continue", "Continue")

        /**
         * Seven entries in declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            SubtitleUnauthorized,
            SubtitleUnavailable,
            SubtitleCashoutFailed,
            SubtitleDepositFailed,
            GoToAuthorization,
            Continue
        )
    }

    /**
     * The object is PasswordRecovery but the section name is password_reset, so keys read
     * password_reset.title and so on.
     */
    data object PasswordRecovery : Section("password_reset") {
        /**
         * A getter with a block body; each read returns a fresh list of eight entries.
         */
        override val translations: List<Translations> get() {
            return listOf(
                Title,
                FranchiseeId,
                FranchiseeIdPrefix,
                Email,
                ErrorEmailNotFound,
                Recovery,
                FranchiseeIdErrorEmpty,
                ErrorEmailInvalid
            )
        }

        /**
         * Full key password_reset.title.
         */
        data object Title : Translations("title", "Password recovery")
        /**
         * The object is ErrorEmailNotFound but the key is just error.
         */
        data object ErrorEmailNotFound : Translations(
            "error",
            "Franchisee ID or email are incorrect. Make sure the details are correct."
        )

        /**
         * Full key password_reset.email.
         */
        data object Email : Translations("email", "Email")

        /**
         * Full key password_reset.franchisee_id.
         */
        data object FranchiseeId : Translations("franchisee_id", "Franchisee ID")

        /**
         * Key franchisee_prefix with a one-letter text; SignIn.CashpointIdPrefix is the one-letter
         * prefix under auth.
         */
        data object FranchiseeIdPrefix : Translations("franchisee_prefix", "F")

        /**
         * Full key password_reset.reset, though the object is named Recovery.
         */
        data object Recovery : Translations("reset", "Reset password")

        /**
         * Full key password_reset.franchisee_error_empty.
         */
        data object FranchiseeIdErrorEmpty : Translations("franchisee_error_empty", "Fill in the field")

        /**
         * Key email_error_invalid. SignIn and SignUp use error_email_invalid, with the words in
         * another order.
         */
        data object ErrorEmailInvalid : Translations("email_error_invalid", "Invalid email address")
    }

    /**
     * Section name password_reset_frozen; it has four entries.
     */
    data object PasswordRecoveryFrozen : Section("password_reset_frozen") {
        /**
         * Listed Title, SubtitleTimer, Continue, SubtitleRecovery, as declared.
         */
        override val translations: List<Translations> get() {
            return listOf(Title, SubtitleTimer, Continue, SubtitleRecovery)
        }

        /**
         * Same text as PasswordRecovery.Title.
         */
        data object Title : Translations("title", "Password recovery")
        /**
         * %s is a format placeholder, so this default needs exactly one argument substituted
         * before it is shown.
         */
        data object SubtitleTimer : Translations("timer", "Request a password in %s")
        /**
         * Full key password_reset_frozen.continue.
         */
        data object Continue : Translations("continue", "Continue")
        /**
         * The object is SubtitleRecovery but the key is available.
         */
        data object SubtitleRecovery : Translations("available", "You may request a new authentication password")
    }

    /**
     * Section name password_reset_success.
     */
    data object PasswordRecoverySuccess : Section("password_reset_success") {
        /**
         * Description is listed before Continue, the reverse of their declarations.
         */
        override val translations: List<Translations> get() {
            return listOf(Title, Subtitle, Description, Continue)
        }

        /**
         * Full key password_reset_success.title.
         */
        data object Title : Translations("title", "We have sent you a new password")
        /**
         * Full key password_reset_success.subtitle; no placeholder.
         */
        data object Subtitle : Translations(
            "subtitle",
            "The new password has been sent to your e-mail linked to the Franchisee ID"
        )

        /**
         * The key is "text", not "continue", so renaming this object does not change the key used
         * for lookup.
         */
        data object Continue : Translations("text", "Continue")
        /**
         * "1 minute" is fixed in the default text and is not derived from any value here.
         */
        data object Description : Translations("description", "You can request it again in 1 minute")
    }

    /**
     * The object is PasswordCreate but the section name is password_change.
     */
    data object PasswordCreate : Section("password_change") {
        /**
         * Seven entries; Subtitle is declared below the other six and listed last.
         */
        override val translations: List<Translations> get() {
            return listOf(
                Title,
                NewPassword,
                NewPasswordAgain,
                Save,
                ErrorPasswordInvalid,
                ErrorPasswordNotMatch,
                Subtitle
            )
        }

        /**
         * Full key password_change.title.
         */
        data object Title : Translations("title", "Create a new password")
        /**
         * Full key password_change.new_password.
         */
        data object NewPassword : Translations("new_password", "New password")

        /**
         * Full key password_change.new_password_again.
         */
        data object NewPasswordAgain : Translations("new_password_again", "New password again")

        /**
         * Key save. Generals.Save and Profile.PhoneSave use the same key in their own sections.
         */
        data object Save : Translations("save", "Save")

        /**
         * The \n splits this default text over two lines.
         */
        data object ErrorPasswordInvalid : Translations(
            "password_error_invalid",
            "Please use at least 6 characters,\nincluding Latin letters and at least 1 number"
        )

        /**
         * Key passwords_error_not_match, with passwords in the plural.
         */
        data object ErrorPasswordNotMatch :
            Translations("passwords_error_not_match", "Passwords do not match")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Subtitle : Translations(key = "subtitle", mockValue = "Enter a new password")
    }

    /**
     * Section name profile; it has 29 entries.
     */
    data object Profile : Section("profile") {
        /**
         * A block-body getter. AddressTitle comes before PhoneChangedSuccess here though declared
         * after it.
         */
        override val translations: List<Translations> get() {
            return listOf(
                Title,
                Code,
                PhoneTitle,
                PhoneSave,
                AddressTitle,
                AddressStub,
                AddressAdd,
                PhoneChangedSuccess,
                PhoneErrorEmpty,
                PhoneErrorInvalid,
                PhoneErrorAssociated,
                ConnectGoogle, Connected, DisconnectGoogle, EmailTitle, FranchiseeIdCopied,
                FranchiseeIdTitle, GoogleAccount, GoogleDisconnected, LoginMethods, Logout,
                LogoutCancel, LogoutOk, LogoutTitle, NotConnected, PhoneErrorIsNotMobile,
                SmsNotifications, Telegram, Tfa
            )
        }

        /**
         * Full key profile.title.
         */
        data object Title : Translations("title", "Profile")

        /**
         * Key code. SignUp.Code has the same key and text under sign_up.
         */
        data object Code : Translations("code", "Code")

        /**
         * The object is PhoneTitle but the key is phone.
         */
        data object PhoneTitle : Translations("phone", "Phone Number")

        /**
         * The object is PhoneSave but the key is save.
         */
        data object PhoneSave : Translations("save", "Save")

        /**
         * The object is PhoneChangedSuccess but the key is phone_saved.
         */
        data object PhoneChangedSuccess : Translations("phone_saved", "Phone number is saved")

        /**
         * Same text as ProfileAddress.Title, under profile_address.
         */
        data object AddressTitle : Translations("address_title", "Office address")

        /**
         * Same text as Main.SpecifyAddress and ProfileAddress.Subtitle.
         */
        data object AddressStub : Translations(
            "address_stub",
            "Specify your address to allow clients to deposit or withdraw funds"
        )

        /**
         * Full key profile.address_add.
         */
        data object AddressAdd : Translations("address_add", "Specify address")

        /**
         * Key error_phone_empty. SignUp.ErrorPhoneEmpty has the same key.
         */
        data object PhoneErrorEmpty : Translations("error_phone_empty", "Fill in the field")

        /**
         * Same key and text as SignUp.ErrorPhoneInvalid.
         */
        data object PhoneErrorInvalid : Translations("error_phone_invalid", "Invalid phone number")

        /**
         * Same key and text as SignUp.ErrorPhoneAssociated.
         */
        data object PhoneErrorAssociated : Translations(
            "error_phone_associated",
            "This telephone number has already been used"
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ConnectGoogle : Translations(key = "connect_google", mockValue = "Connect")
        /**
         * Full key profile.connected.
         */
        data object Connected : Translations(key = "connected", mockValue = "Connected")
        /**
         * Same key and text as GoogleDisconnect.DisconnectGoogle.
         */
        data object DisconnectGoogle : Translations(key = "disconnect_google", mockValue = "Disconnect")
        /**
         * The object is EmailTitle and the key is email_title.
         */
        data object EmailTitle : Translations(key = "email_title", mockValue = "Email")
        /**
         * Same text as Home.Copied, under key franchisee_id_copied.
         */
        data object FranchiseeIdCopied : Translations(key = "franchisee_id_copied", mockValue = "Copied")
        /**
         * Same text as PasswordRecovery.FranchiseeId.
         */
        data object FranchiseeIdTitle : Translations(key = "franchisee_id_title", mockValue = "Franchisee ID")
        /**
         * Full key profile.google_account.
         */
        data object GoogleAccount : Translations(key = "google_account", mockValue = "Google account")
        data object GoogleDisconnected : Translations(
            key = "google_disconnected",
            mockValue = "Google account disconnected"
        )
        /**
         * Full key profile.login_methods.
         */
        data object LoginMethods : Translations(key = "login_methods", mockValue = "Login methods")
        /**
         * Key logout with the text Exit, the same text as Main.Logout under another key.
         */
        data object Logout : Translations(key = "logout", mockValue = "Exit")
        /**
         * Key logout_cancel, where Main uses plain cancel for the same text.
         */
        data object LogoutCancel : Translations(key = "logout_cancel", mockValue = "Cancel")
        /**
         * Key logout_ok, where Main uses plain ok.
         */
        data object LogoutOk : Translations(key = "logout_ok", mockValue = "Ok")
        /**
         * Same key and text as Main.LogoutTitle.
         */
        data object LogoutTitle : Translations(
            key = "logout_title",
            mockValue = "Are you sure you want to exit the application?"
        )
        /**
         * Full key profile.not_connected.
         */
        data object NotConnected : Translations(key = "not_connected", mockValue = "Not connected")
        /**
         * Same text as PhoneErrorInvalid, under key phone_error_is_not_mobile.
         */
        data object PhoneErrorIsNotMobile : Translations(
            key = "phone_error_is_not_mobile",
            mockValue = "Invalid phone number"
        )
        /**
         * Full key profile.sms_notifications.
         */
        data object SmsNotifications : Translations(key = "sms_notifications", mockValue = "SMS notifications")
        /**
         * Full key profile.telegram.
         */
        data object Telegram : Translations(key = "telegram", mockValue = "Telegram")
        /**
         * Key tfa, full key profile.tfa. Tfa.Title holds the same text under tfa.
         */
        data object Tfa : Translations(key = "tfa", mockValue = "Two-factor authentication")
    }

    /**
     * Section name phone_picker; it has three entries.
     */
    data object PhonePicker : Section("phone_picker") {
        /**
         * Declaration order: Title, SearchHint, Cancel.
         */
        override val translations: List<Translations> get() {
            return listOf(Title, SearchHint, Cancel)
        }

        /**
         * Same text as Profile.Code, under a different key.
         */
        data object Title : Translations("title", "Code")

        /**
         * Key search_hint. ProfileCountryPicker.SearchHint has shorter text.
         */
        data object SearchHint : Translations("search_hint", "Country name or code")

        /**
         * Full key phone_picker.cancel.
         */
        data object Cancel : Translations("cancel", "Cancel")
    }

    /**
     * Section name refill_card. RefillAgentForm uses refill_card_extended, a separate prefix.
     */
    data object RefillCard : Section("refill_card") {
        /**
         * A new data object must also be added here, or the section leaves it out. The order here
         * does not follow the declaration order.
         */
        override val translations: List<Translations> get() = listOf(
            Title, Description,
            Amount, MinimalAmount, MinimumAmount, MaximumAmount,
            ReceiptAttach, ReceiptFile, ReceiptRestrictions, ReceiptErrorSize,
            ReceiptErrorRestriction, ErrorReceiptLoading, Confirm, Success
        )

        /**
         * Full key refill_card.title.
         */
        data object Title : Translations("title", "Top up cashier")
        /**
         * Full key refill_card.description; no placeholder.
         */
        data object Description : Translations("description", "Enter the payment amount and attach the payment receipt to finish")
        /**
         * Same key and text as RefillAgentForm.Amount.
         */
        data object Amount : Translations("amount", "Payment amount")
        /**
         * Holds one %s placeholder, so formatting needs exactly one argument, e.g. "100" gives
         * "Minimal amount: 100".
         */
        data object MinimalAmount : Translations("minimal_amount", "Minimal amount: %s")
        /**
         * One %s: 100 gives Minimum amount for refill - 100.
         */
        data object MinimumAmount : Translations("minimum_amount", "Minimum amount for refill - %s")
        /**
         * The object is MaximumAmount but the key is max_amount. One %s, so 500 gives Maximum
         * amount for refill - 500.
         */
        data object MaximumAmount : Translations("max_amount", "Maximum amount for refill - %s")
        /**
         * Same key as RefillAgentForm.FileAttach.
         */
        data object ReceiptAttach : Translations("receipt_attach", "Attach a receipt")
        /**
         * Same key as RefillAgentForm.FileAttached.
         */
        data object ReceiptFile : Translations("receipt_file", "Receipt file")
        /**
         * Same key as RefillAgentForm.FileAcceptableFormats; the size limit is only text.
         */
        data object ReceiptRestrictions : Translations("receipt_restrictions", ".jpg, .png, up to 5 Mb")
        /**
         * Full key refill_card.confirm.
         */
        data object Confirm : Translations("confirm", "Confirm")

        /**
         * Same text as RefillPlayerForm.Success and RefillCashpointList.Success.
         */
        data object Success: Translations(
            "success",
            "Application has been successfully registered!"
        )
        /**
         * Key receipt_error_size. RefillAgentForm uses error_receipt_size, a different key.
         */
        data object ReceiptErrorSize: Translations(
            "receipt_error_size",
            "The maximum size of the receipt file must not succeed 5 mb"
        )
        /**
         * Key receipt_error_restriction. RefillAgentForm uses error_receipt_restriction.
         */
        data object ReceiptErrorRestriction: Translations("receipt_error_restriction", "Invalid format file")
        /**
         * Same key and text as RefillAgentForm.ErrorFileConditions.
         */
        data object ErrorReceiptLoading: Translations("error_receipt_loading", "Failed to load the file! Choose the file format: jpg, phg, pdf with a size of 5 MB")
    }

    /**
     * Section name refill_card_extended; it has 28 entries.
     */
    data object RefillAgentForm : Section("refill_card_extended") {
        /**
         * The nine entries declared at the end come last, after ErrorReceiptRestriction.
         */
        override val translations: List<Translations> get() = listOf(
            Title, Step, StepFirst, StepTwo,
            Card, Amount,
            MinAmount, ErrorAmountLessMin, ErrorAmountMoreMax, CardEnding,
            FileAttach, FileAcceptableFormats,
            FileAttached, ConfirmTransfer, Copied, ErrorCardEndingEmpty,
            ErrorFileConditions, ErrorReceiptSize,
            ErrorReceiptRestriction,
            Requisites, QrDescription, StepSecond, MaxAmount, BonusInfo, TransactionId,
            ErrorAmountEmpty, ErrorTransactionIdEmpty, ErrorFileNotAttached
        )

        /**
         * Same text as RefillCard.Title and RefillUsdtForm.Title.
         */
        data object Title : Translations("title", "Top up cashier")

        /**
         * Takes an integer for %d, e.g. 1 gives "Step 1:". A string argument makes String.format
         * throw.
         */
        data object Step : Translations("step", "Step %d:")
        /**
         * The object is StepFirst but the key is step_one.
         */
        data object StepFirst : Translations("step_one", "Transfer funds to the invoice details")
        /**
         * Key step_two. StepSecond below has key step_second and is a different entry.
         */
        data object StepTwo : Translations("step_two", "Enter the payment amount, the last 4 digits of your card, and attach the payment receipt. To confirm the payment, please contact our Support Service")
        /**
         * Full key refill_card_extended.card.
         */
        data object Card : Translations("card", "Card")
        /**
         * Full key refill_card_extended.amount.
         */
        data object Amount : Translations("amount", "Payment amount")

        /**
         * The object is MinAmount but the key is minimal_amount. One %s, so 100 gives Minimal
         * amount: 100.
         */
        data object MinAmount : Translations("minimal_amount", "Minimal amount: %s")
        /**
         * Key minimum_amount; one %s takes the lower limit.
         */
        data object ErrorAmountLessMin : Translations("minimum_amount", "Minimum amount for refill - %s")
        /**
         * Key maximum_amount. RefillCard uses max_amount for the same text.
         */
        data object ErrorAmountMoreMax : Translations("maximum_amount", "Maximum amount for refill - %s")
        /**
         * Full key refill_card_extended.card_ending.
         */
        data object CardEnding : Translations("card_ending", "The last 4 card numbers")
        /**
         * The object is FileAttach but the key is receipt_attach.
         */
        data object FileAttach : Translations("receipt_attach", "Attach a receipt")
        /**
         * The object is FileAcceptableFormats but the key is receipt_restrictions.
         */
        data object FileAcceptableFormats : Translations("receipt_restrictions", ".jpg, .png, up to 5 Mb")
        /**
         * The object is FileAttached but the key is receipt_file.
         */
        data object FileAttached : Translations("receipt_file", "Receipt file")

        /**
         * Key confirm. RefillGreenbackForm.ConfirmTransfer uses confirm_transfer.
         */
        data object ConfirmTransfer : Translations("confirm", "Confirm")

        /**
         * Same text as RefillUsdtConfirm.AddressCopied.
         */
        data object Copied : Translations("copied", "The text has been successfully copied")

        /**
         * Full key refill_card_extended.error_card_ending_empty.
         */
        data object ErrorCardEndingEmpty : Translations("error_card_ending_empty", "Fill in the field")

        /**
         * The object is ErrorFileConditions but the key is error_receipt_loading.
         */
        data object ErrorFileConditions: Translations("error_receipt_loading", "Failed to load the file! Choose the file format: jpg, phg, pdf with a size of 5 MB")
        /**
         * Key error_receipt_size, with the error_ word first, unlike RefillCard.
         */
        data object ErrorReceiptSize: Translations(
            "error_receipt_size",
            "The maximum size of the receipt file must not succeed 5 mb"
        )
        /**
         * Key error_receipt_restriction.
         */
        data object ErrorReceiptRestriction: Translations("error_receipt_restriction", "Invalid format file")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Requisites : Translations(key = "requisites", mockValue = "Requisites")
        /**
         * Same key and text as RefillGreenbackForm.QrDescription.
         */
        data object QrDescription : Translations(
            key = "qr_description",
            mockValue = "Scan the QR code to make the transfer"
        )
        /**
         * Key step_second, unrelated to StepTwo's step_two.
         */
        data object StepSecond : Translations(
            key = "step_second",
            mockValue = "Enter the payment amount and attach the payment receipt"
        )
        /**
         * One %s: 500 gives Maximum amount: 500.
         */
        data object MaxAmount : Translations(key = "max_amount", mockValue = "Maximum amount: %s")
        /**
         * One %s: 20 gives +20 bonus.
         */
        data object BonusInfo : Translations(key = "bonus_info", mockValue = "+%s bonus")
        /**
         * Full key refill_card_extended.transaction_id.
         */
        data object TransactionId : Translations(key = "transaction_id", mockValue = "Transaction ID")
        /**
         * Full key refill_card_extended.error_amount_empty.
         */
        data object ErrorAmountEmpty : Translations(key = "error_amount_empty", mockValue = "Fill in the field")
        /**
         * Full key refill_card_extended.error_transaction_id_empty.
         */
        data object ErrorTransactionIdEmpty : Translations(
            key = "error_transaction_id_empty",
            mockValue = "Fill in the field"
        )
        /**
         * Same key and text as RefillGreenbackForm.ErrorFileNotAttached.
         */
        data object ErrorFileNotAttached : Translations(key = "error_file_not_attached", mockValue = "Attach a receipt")
    }

    /**
     * Section name refill_failed; it has four entries.
     */
    data object RefillFailed : Section("refill_failed") {
        /**
         * Listed as declared: Title, Subtitle, Support, Continue.
         */
        override val translations: List<Translations> get() = listOf(Title, Subtitle, Support, Continue)

        /**
         * Same text as CashoutError.Title.
         */
        data object Title : Translations("title", "Something went wrong")
        /**
         * The object is Subtitle but the key is description; the text ends without a full stop.
         */
        data object Subtitle : Translations("description", "We tried to process your payment, but something didn't work. Try again. If the error persists, please contact")
        /**
         * Full key refill_failed.support.
         */
        data object Support : Translations("support", "Support")
        /**
         * Full key refill_failed.continue.
         */
        data object Continue : Translations("continue", "Continue")
    }

    /**
     * Section name refill_greenback. The list holds this section's own entries plus the root
     * TransactionNumber.
     */
    data object RefillGreenbackForm : Section("refill_greenback") {

        /**
         * Full key refill_greenback.title.
         */
        data object Title : Translations("title", "Refill balance")
        /**
         * Inside RefillGreenbackForm, the name Deposit refers to this object and not to the outer
         * Deposit section.
         */
        data object Deposit : Translations("deposit", "Deposit")
        /**
         * Full key refill_greenback.amount.
         */
        data object Amount : Translations("amount", "Amount")
        /**
         * The %s placeholder takes one formatting argument.
         */
        data object MinAmount : Translations("min_amount", "Minimal amount: %s")
        /**
         * The first of ten payment-method labels listed right after MinAmount; each key is a
         * snake_case form of its object name.
         */
        data object Uzcard : Translations("uzcard", "Uzcard")
        data object Mastercard : Translations("mastercard", "Mastercard")
        data object Gpay : Translations("gpay", "Gpay")
        data object PayTm : Translations("pay_tm", "Pay tm")
        data object Phonepe : Translations("phonepe", "Phonepe")
        data object Upi : Translations("upi", "Upi")
        data object Bkash : Translations("bkash", "Bkash")
        data object Nagad : Translations("nagad", "Nagad")
        data object Rocket : Translations("rocket", "Rocket")
        data object Visa : Translations("visa", "Visa")
        /**
         * The key is "astropay", without the _description suffix that the other description keys
         * use. The text tells the user to wait 5 minutes.
         */
        data object AstropayDescription : Translations(
            "astropay",
            "You've already created a transaction, please either complete the previous one or wait for 5 minutes!"
        )

        /**
         * Same text as the other transfer descriptions in this section, under its own key.
         */
        data object UpiDescription : Translations(
            key = "upi_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit",
        )

        /**
         * The key ends in _id while the text reads Wallet Number.
         */
        data object UpiId : Translations(
            key = "upi_id",
            mockValue = "Wallet Number",
        )

        /**
         * The key ends in _name while the text reads Wallet Name.
         */
        data object UpiName : Translations(
            key = "upi_name",
            mockValue = "Wallet Name",
        )

        /**
         * Listed after the wallet-id entry below, though declared before it.
         */
        data object UpiTransactionId : Translations(
            key = "upi_transaction_id",
            mockValue = "UTR",
        )

        /**
         * Listed ahead of the transaction-id entry declared above it.
         */
        data object UpiWalletId : Translations(
            key = "upi_wallet_id",
            mockValue = "UPI Wallet Number",
        )

        /**
         * Same text as the other _description entries here.
         */
        data object PhonepeDescription : Translations(
            "phonepe_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        /**
         * The text Bank name recurs under several keys in this section.
         */
        data object PhonepeBankName : Translations("phonepe_bank_name", "Bank name")
        /**
         * The _wallet_id key carries the text Wallet ID.
         */
        data object PhonepeWalletId : Translations("phonepe_wallet_id", "Wallet ID")
        /**
         * The key says wallet_name while the text reads Wallet number.
         */
        data object PhonepeWalletName : Translations("phonepe_wallet_name", "Wallet number")

        /**
         * Same description text again, under its own key.
         */
        data object PayTmDescription : Translations(
            "pay_tm_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        /**
         * The text Wallet Number, under a _wallet_number key.
         */
        data object PayTmWalletNumber : Translations("pay_tm_wallet_number", "Wallet Number")
        /**
         * The text Wallet Name, under a _wallet_name key.
         */
        data object PayTmWalletName : Translations("pay_tm_wallet_name", "Wallet Name")
        /**
         * Same short text as the other _transaction_id entries here.
         */
        data object PayTmTransactionId : Translations("pay_tm_transaction_id", "UTR")

        /**
         * Same description text, under its own key.
         */
        data object GpayDescription : Translations(
            "gpay_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        /**
         * The text Bank name again, under a _bank_name key.
         */
        data object GpayBankName : Translations("gpay_bank_name", "Bank name")
        /**
         * The _requisite_wallet_id key is a separate entry from the plain _wallet_id one below.
         */
        data object GpayRequisiteWalletId : Translations("gpay_requisite_wallet_id", "Wallet ID")
        /**
         * This _wallet_id key has different text from the requisite one above.
         */
        data object GpayWalletId : Translations("gpay_wallet_id", "Upi Id number")
        /**
         * The text Wallet Name, under a _wallet_name key.
         */
        data object GpayWalletName : Translations("gpay_wallet_name", "Wallet Name")
        /**
         * Same short text as the other transaction-id entries.
         */
        data object GpayTransactionId : Translations("gpay_transaction_id", "UTR")

        /**
         * Same description text, under its own key.
         */
        data object BkashDescription : Translations(
            "bkash_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        /**
         * Same description text, under its own key.
         */
        data object NagadDescription : Translations(
            "nagad_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        /**
         * Same description text, under its own key.
         */
        data object RocketDescription : Translations(
            "rocket_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        /**
         * Full key refill_greenback.wallet_number.
         */
        data object WalletNumber : Translations("wallet_number", "Wallet Number")

        /**
         * Same key as the root TransactionNumber, which the list below holds instead, so this
         * object is not listed itself.
         */
        data object TransactionNumber : Translations(
            key = "transaction_number",
            mockValue = "Transaction number",
        )

        /**
         * These entries sit under the "steps" key, nested inside "refill_greenback". They are not
         * part of the RefillGreenbackForm list.
         */
        sealed class Steps : Section("steps") {

            // The %s placeholder takes the request ID.
            data object ZeroStep : Translations("zero_step", "Complete the payment for request ID %s")
            // Steps is a sealed class, not an object, so it has no instance of its own; these
            // entries are reached by name, as Steps.FirstStep.
            data object FirstStep : Translations(
                "first_step",
                "Enter your receipt from the exchange in the center field"
            )
            // Key second_step; the entries run from zero to third in declaration order.
            data object SecondStep : Translations("second_step", "Upload a screenshot of the recepit")
            // Key third_step; no placeholder.
            data object ThirdStep : Translations(
                "third_step",
                "After uploading the screenshot click on the Verify button and wait for the verification result"
            )
        }

        /**
         * Full key refill_greenback.copied.
         */
        data object Copied : Translations("copied", "Copied")

        /**
         * Full key refill_greenback.error_amount_empty.
         */
        data object ErrorAmountEmpty : Translations("error_amount_empty", "Fill in the field")
        /**
         * The %s placeholder takes the minimum amount.
         */
        data object ErrorAmountLessMin : Translations("error_amount_min", "Minimum amount for refill - %s")
        /**
         * The %s placeholder takes the maximum amount.
         */
        data object ErrorAmountMoreMax : Translations("error_amount_max", "Maximum amount for refill - %s")
        /**
         * Key error_customer_transaction_id_empty.
         */
        data object ErrorCustomerTransactionIdEmpty :
            Translations("error_customer_transaction_id_empty", "Fill in the field")

        /**
         * Same text as the other Incorrect code entries, under its own key.
         */
        data object ErrorCustomerTransactionIdIncorrect :
            Translations("error_customer_transaction_id_incorrect", "Incorrect code")

        /**
         * Full key refill_greenback.error_customer_wallet_id_empty.
         */
        data object ErrorCustomerWalletIdEmpty :
            Translations("error_customer_wallet_id_empty", "Fill in the field")

        /**
         * Same text as ErrorCustomerTransactionIdIncorrect, under its own key.
         */
        data object ErrorCustomerWalletIdIncorrect :
            Translations("error_customer_wallet_id_incorrect", "Incorrect code")

        /**
         * New entries in this section must be added here. TransactionNumber comes from the root,
         * so it is shared with other sections.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title, Deposit, Amount, MinAmount,
                Uzcard, Mastercard, Gpay, PayTm, Phonepe, Upi, Bkash, Nagad, Rocket, Visa,
                AstropayDescription, UpiDescription, UpiId, UpiName, UpiWalletId, UpiTransactionId,
                PhonepeDescription, PhonepeBankName, PhonepeWalletId, PhonepeWalletName,
                PayTmDescription, PayTmWalletNumber, PayTmWalletName, PayTmTransactionId,
                GpayDescription, GpayBankName, GpayRequisiteWalletId, GpayWalletId,
                GpayWalletName, GpayTransactionId,
                BkashDescription, NagadDescription, RocketDescription, WalletNumber,
                Translations.TransactionNumber, Copied, ErrorAmountEmpty, ErrorAmountLessMin,
                ErrorAmountMoreMax, ErrorCustomerTransactionIdEmpty, ErrorCustomerTransactionIdIncorrect,
                ErrorCustomerWalletIdEmpty, ErrorCustomerWalletIdIncorrect,
                AfricaBank, AttijariBank, BonusInfo, CashPlus, CihBank, CommercialBank,
                ConfirmTransfer, Easypaisa, ErrorFileLessMinSize, ErrorFileMoreMaxSize,
                ErrorFileNotAllowedExtension, ErrorFileNotAttached, ErrorInputEmpty,
                ErrorInputInvalid, Etisalat, FileAcceptableFormats, FileAttach, FileAttached,
                HattanNationalBank, Instapay, IpayGlobal, JazzCash, MaxAmount, Mbank, OptimaBank,
                Orange, QrDescription, SampathVishwa, Vodafon, WePay,
                AfricaBankAgentAccountNumber, AfricaBankAgentName, AfricaBankClientAccountName,
                AfricaBankClientAccountNumber, AfricaBankDescription, AfricaBankReceipt,
                AfricaBankUniqueCode, AttijariBankAgentAccountNumber, AttijariBankAgentName,
                AttijariBankClientAccountName, AttijariBankClientAccountNumber,
                AttijariBankDescription, AttijariBankReceipt, AttijariBankUniqueCode,
                CashPlusDescription, CashPlusFullName, CashPlusPhoneNumber, CashPlusReceipt,
                CihBankAgentAccountNumber, CihBankAgentName, CihBankClientAccountName,
                CihBankClientAccountNumber, CihBankDescription, CihBankReceipt, CihBankUniqueCode,
                CommercialAccountNumber, CommercialBankBranch, CommercialBankName, CommercialCode,
                CommercialDescription, CommercialHolderName, CommercialTransactionId,
                CommercialWalletId, EasypaisaBankName, EasypaisaDescription,
                EasypaisaTransactionId, EtisalatAgentPhone, EtisalatClientPhone,
                EtisalatDescription, HattanAccountNumber, HattanBankBranch, HattanBankName,
                HattanCode, HattanDescription, HattanHolderName, HattanTransactionId,
                HattanWalletId, InstapayDescription, InstapayEmail, InstapayUsername,
                IpayDescription, IpayPhoneNumber, IpayTransactionId, IpayWalletId,
                JazzCashDescription, MbankAgentName, MbankClientName, MbankDescription,
                MbankPhoneNumber, OptimaBankAgentCard, OptimaBankAgentName, OptimaBankClientCard,
                OptimaBankClientName, OptimaBankDescription, OrangeAgentPhone, OrangeClientPhone,
                OrangeDescription, SampathVishwaAccountNumber, SampathVishwaBankBranch,
                SampathVishwaBankName, SampathVishwaCode, SampathVishwaDescription,
                SampathVishwaHolderName, SampathVishwaTransactionId, SampathVishwaWalletId,
                VodafonAgentPhone, VodafonClientPhone, VodafonDescription, WePayDescription,
                WePayFullName, WePayPhoneNumber, WePayTransactionId,
            )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object AfricaBank : Translations(key = "africa_bank", mockValue = "Africa Bank")
        /**
         * Like the other method names below, the key is the snake_case form of the object name.
         */
        data object AttijariBank : Translations(key = "attijari_bank", mockValue = "Attijari Bank")
        /**
         * One %s: 20 gives +20 bonus.
         */
        data object BonusInfo : Translations(key = "bonus_info", mockValue = "+%s bonus")
        data object CashPlus : Translations(key = "cash_plus", mockValue = "Cash Plus")
        data object CihBank : Translations(key = "cih_bank", mockValue = "CIH Bank")
        data object CommercialBank : Translations(key = "commercial_bank", mockValue = "Commercial Bank")
        /**
         * Key confirm_transfer. RefillUsdtConfirm.Transferred has the same text.
         */
        data object ConfirmTransfer : Translations(key = "confirm_transfer", mockValue = "I've transferred the funds")
        data object Easypaisa : Translations(key = "easypaisa", mockValue = "Easypaisa")
        /**
         * Key error_file_less_min_size; the text gives no size.
         */
        data object ErrorFileLessMinSize : Translations(key = "error_file_less_min_size", mockValue = "File too small")
        /**
         * Counterpart of ErrorFileLessMinSize for the upper limit.
         */
        data object ErrorFileMoreMaxSize : Translations(key = "error_file_more_max_size", mockValue = "File too big")
        data object ErrorFileNotAllowedExtension : Translations(
            key = "error_file_not_allowed_extension",
            mockValue = "Invalid format file"
        )
        /**
         * Same key and text as RefillAgentForm.ErrorFileNotAttached.
         */
        data object ErrorFileNotAttached : Translations(key = "error_file_not_attached", mockValue = "Attach a receipt")
        /**
         * Full key refill_greenback.error_input_empty.
         */
        data object ErrorInputEmpty : Translations(key = "error_input_empty", mockValue = "Fill in the field")
        /**
         * Key error_input_invalid, with the text Incorrect code.
         */
        data object ErrorInputInvalid : Translations(key = "error_input_invalid", mockValue = "Incorrect code")
        data object Etisalat : Translations(key = "etisalat", mockValue = "Etisalat")
        /**
         * Key file_acceptable_formats. RefillAgentForm keeps the same text under
         * receipt_restrictions.
         */
        data object FileAcceptableFormats : Translations(
            key = "file_acceptable_formats",
            mockValue = ".jpg, .png, up to 5 Mb"
        )
        /**
         * Key file_attach. RefillAgentForm.FileAttach uses receipt_attach.
         */
        data object FileAttach : Translations(key = "file_attach", mockValue = "Attach a receipt")
        /**
         * Key file_attached. RefillAgentForm.FileAttached uses receipt_file.
         */
        data object FileAttached : Translations(key = "file_attached", mockValue = "Receipt file")
        data object HattanNationalBank : Translations(key = "hattan_national_bank", mockValue = "Hattan National Bank")
        data object Instapay : Translations(key = "instapay", mockValue = "Instapay")
        data object IpayGlobal : Translations(key = "ipay_global", mockValue = "Ipay Global")
        data object JazzCash : Translations(key = "jazz_cash", mockValue = "JazzCash")
        /**
         * One %s: 500 gives Maximum amount: 500.
         */
        data object MaxAmount : Translations(key = "max_amount", mockValue = "Maximum amount: %s")
        data object Mbank : Translations(key = "mbank", mockValue = "Mbank")
        data object OptimaBank : Translations(key = "optima_bank", mockValue = "Optima Bank")
        data object Orange : Translations(key = "orange", mockValue = "Orange")
        /**
         * Same key and text as RefillAgentForm.QrDescription.
         */
        data object QrDescription : Translations(
            key = "qr_description",
            mockValue = "Scan the QR code to make the transfer"
        )
        data object SampathVishwa : Translations(key = "sampath_vishwa", mockValue = "Sampath Vishwa")
        data object Vodafon : Translations(key = "vodafon", mockValue = "Vodafon")
        data object WePay : Translations(key = "we_pay", mockValue = "WePay")
        /**
         * Agent-side account number key; a matching client_account_number entry follows below.
         */
        data object AfricaBankAgentAccountNumber : Translations(
            key = "africa_bank_agent_account_number",
            mockValue = "Agent account number"
        )
        /**
         * The text Agent name, repeated by several methods below under their own keys.
         */
        data object AfricaBankAgentName : Translations(key = "africa_bank_agent_name", mockValue = "Agent name")
        data object AfricaBankClientAccountName : Translations(
            key = "africa_bank_client_account_name",
            mockValue = "Your account name"
        )
        data object AfricaBankClientAccountNumber : Translations(
            key = "africa_bank_client_account_number",
            mockValue = "Your account number"
        )
        /**
         * Same description text as the others, under its own key.
         */
        data object AfricaBankDescription : Translations(
            key = "africa_bank_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        /**
         * The key ends in _receipt, with the text Receipt.
         */
        data object AfricaBankReceipt : Translations(key = "africa_bank_receipt", mockValue = "Receipt")
        /**
         * The key ends in _unique_code.
         */
        data object AfricaBankUniqueCode : Translations(key = "africa_bank_unique_code", mockValue = "Unique code")
        data object AttijariBankAgentAccountNumber : Translations(
            key = "attijari_bank_agent_account_number",
            mockValue = "Agent account number"
        )
        data object AttijariBankAgentName : Translations(key = "attijari_bank_agent_name", mockValue = "Agent name")
        data object AttijariBankClientAccountName : Translations(
            key = "attijari_bank_client_account_name",
            mockValue = "Your account name"
        )
        data object AttijariBankClientAccountNumber : Translations(
            key = "attijari_bank_client_account_number",
            mockValue = "Your account number"
        )
        data object AttijariBankDescription : Translations(
            key = "attijari_bank_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object AttijariBankReceipt : Translations(key = "attijari_bank_receipt", mockValue = "Receipt")
        data object AttijariBankUniqueCode : Translations(key = "attijari_bank_unique_code", mockValue = "Unique code")
        data object CashPlusDescription : Translations(
            key = "cash_plus_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object CashPlusFullName : Translations(key = "cash_plus_full_name", mockValue = "Full name")
        data object CashPlusPhoneNumber : Translations(key = "cash_plus_phone_number", mockValue = "Phone number")
        data object CashPlusReceipt : Translations(key = "cash_plus_receipt", mockValue = "Receipt")
        data object CihBankAgentAccountNumber : Translations(
            key = "cih_bank_agent_account_number",
            mockValue = "Agent account number"
        )
        data object CihBankAgentName : Translations(key = "cih_bank_agent_name", mockValue = "Agent name")
        data object CihBankClientAccountName : Translations(
            key = "cih_bank_client_account_name",
            mockValue = "Your account name"
        )
        data object CihBankClientAccountNumber : Translations(
            key = "cih_bank_client_account_number",
            mockValue = "Your account number"
        )
        data object CihBankDescription : Translations(
            key = "cih_bank_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object CihBankReceipt : Translations(key = "cih_bank_receipt", mockValue = "Receipt")
        data object CihBankUniqueCode : Translations(key = "cih_bank_unique_code", mockValue = "Unique code")
        /**
         * The text Account number, under its own key.
         */
        data object CommercialAccountNumber : Translations(
            key = "commercial_account_number",
            mockValue = "Account number"
        )
        data object CommercialBankBranch : Translations(key = "commercial_bank_branch", mockValue = "Bank branch")
        data object CommercialBankName : Translations(key = "commercial_bank_name", mockValue = "Bank name")
        /**
         * The key ends in _code, with the text Code.
         */
        data object CommercialCode : Translations(key = "commercial_code", mockValue = "Code")
        data object CommercialDescription : Translations(
            key = "commercial_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object CommercialHolderName : Translations(key = "commercial_holder_name", mockValue = "Holder name")
        data object CommercialTransactionId : Translations(
            key = "commercial_transaction_id",
            mockValue = "Transaction ID"
        )
        data object CommercialWalletId : Translations(key = "commercial_wallet_id", mockValue = "Wallet ID")
        data object EasypaisaBankName : Translations(key = "easypaisa_bank_name", mockValue = "Bank name")
        data object EasypaisaDescription : Translations(
            key = "easypaisa_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object EasypaisaTransactionId : Translations(
            key = "easypaisa_transaction_id",
            mockValue = "Transaction ID"
        )
        /**
         * Agent and client phone keys come in pairs here.
         */
        data object EtisalatAgentPhone : Translations(key = "etisalat_agent_phone", mockValue = "Agent phone number")
        data object EtisalatClientPhone : Translations(key = "etisalat_client_phone", mockValue = "Your phone number")
        data object EtisalatDescription : Translations(
            key = "etisalat_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object HattanAccountNumber : Translations(key = "hattan_account_number", mockValue = "Account number")
        data object HattanBankBranch : Translations(key = "hattan_bank_branch", mockValue = "Bank branch")
        data object HattanBankName : Translations(key = "hattan_bank_name", mockValue = "Bank name")
        data object HattanCode : Translations(key = "hattan_code", mockValue = "Code")
        data object HattanDescription : Translations(
            key = "hattan_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object HattanHolderName : Translations(key = "hattan_holder_name", mockValue = "Holder name")
        data object HattanTransactionId : Translations(key = "hattan_transaction_id", mockValue = "Transaction ID")
        data object HattanWalletId : Translations(key = "hattan_wallet_id", mockValue = "Wallet ID")
        data object InstapayDescription : Translations(
            key = "instapay_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        /**
         * The key ends in _email, with the text Email.
         */
        data object InstapayEmail : Translations(key = "instapay_email", mockValue = "Email")
        /**
         * The key ends in _username.
         */
        data object InstapayUsername : Translations(key = "instapay_username", mockValue = "Username")
        data object IpayDescription : Translations(
            key = "ipay_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object IpayPhoneNumber : Translations(key = "ipay_phone_number", mockValue = "Phone number")
        data object IpayTransactionId : Translations(key = "ipay_transaction_id", mockValue = "Transaction ID")
        data object IpayWalletId : Translations(key = "ipay_wallet_id", mockValue = "Wallet ID")
        data object JazzCashDescription : Translations(
            key = "jazz_cash_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object MbankAgentName : Translations(key = "mbank_agent_name", mockValue = "Agent name")
        data object MbankClientName : Translations(key = "mbank_client_name", mockValue = "Your name")
        data object MbankDescription : Translations(
            key = "mbank_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object MbankPhoneNumber : Translations(key = "mbank_phone_number", mockValue = "Phone number")
        /**
         * Agent and client card-number keys follow.
         */
        data object OptimaBankAgentCard : Translations(key = "optima_bank_agent_card", mockValue = "Agent card number")
        data object OptimaBankAgentName : Translations(key = "optima_bank_agent_name", mockValue = "Agent name")
        data object OptimaBankClientCard : Translations(key = "optima_bank_client_card", mockValue = "Your card number")
        data object OptimaBankClientName : Translations(key = "optima_bank_client_name", mockValue = "Your name")
        data object OptimaBankDescription : Translations(
            key = "optima_bank_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object OrangeAgentPhone : Translations(key = "orange_agent_phone", mockValue = "Agent phone number")
        data object OrangeClientPhone : Translations(key = "orange_client_phone", mockValue = "Your phone number")
        data object OrangeDescription : Translations(
            key = "orange_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object SampathVishwaAccountNumber : Translations(
            key = "sampath_vishwa_account_number",
            mockValue = "Account number"
        )
        data object SampathVishwaBankBranch : Translations(
            key = "sampath_vishwa_bank_branch",
            mockValue = "Bank branch"
        )
        data object SampathVishwaBankName : Translations(key = "sampath_vishwa_bank_name", mockValue = "Bank name")
        data object SampathVishwaCode : Translations(key = "sampath_vishwa_code", mockValue = "Code")
        data object SampathVishwaDescription : Translations(
            key = "sampath_vishwa_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object SampathVishwaHolderName : Translations(
            key = "sampath_vishwa_holder_name",
            mockValue = "Holder name"
        )
        data object SampathVishwaTransactionId : Translations(
            key = "sampath_vishwa_transaction_id",
            mockValue = "Transaction ID"
        )
        data object SampathVishwaWalletId : Translations(key = "sampath_vishwa_wallet_id", mockValue = "Wallet ID")
        data object VodafonAgentPhone : Translations(key = "vodafon_agent_phone", mockValue = "Agent phone number")
        data object VodafonClientPhone : Translations(key = "vodafon_client_phone", mockValue = "Your phone number")
        data object VodafonDescription : Translations(
            key = "vodafon_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object WePayDescription : Translations(
            key = "we_pay_description",
            mockValue = "Please make a transfer to the following account before requesting a deposit"
        )
        data object WePayFullName : Translations(key = "we_pay_full_name", mockValue = "Full name")
        data object WePayPhoneNumber : Translations(key = "we_pay_phone_number", mockValue = "Phone number")
        /**
         * The last entry of the section and also the last in its list.
         */
        data object WePayTransactionId : Translations(key = "we_pay_transaction_id", mockValue = "Transaction ID")
    }

    /**
     * Section name refill_processed, which does not follow the object name.
     */
    data object RefillSuccess : Section("refill_processed") {
        /**
         * Stored once, when the object is first used, rather than rebuilt on each read like the
         * getters above.
         */
        override val translations = listOf(
            Title,
            Description,
            Continue,
        )

        /**
         * Full key refill_processed.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "The payment is in process",
        )

        /**
         * The two literals are joined with +; the first ends in a space so the sentences stay
         * apart.
         */
        data object Description : Translations(
            key = "description",
            mockValue = "Your payment will be processed if the funds are credited to the wallet. " +
                "Usually this process takes no more than 5 minutes.",
        )

        /**
         * Full key refill_processed.continue.
         */
        data object Continue : Translations(
            key = "continue",
            mockValue = "Continue",
        )
    }

    /**
     * Section name refill_usdt; it has two entries.
     */
    data object RefillUsdt : Section("refill_usdt") {
        /**
         * A stored list of two entries.
         */
        override val translations = listOf(
            Title,
            Subtitle,
        )

        /**
         * Same text as RefillCard.Title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Top up cashier",
        )

        /**
         * Same text as RefillUsdtForm.Subtitle.
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "USDT",
        )
    }

    /**
     * Section name refill_usdt_amount; it has 13 entries.
     */
    data object RefillUsdtForm : Section("refill_usdt_amount") {
        /**
         * The list starts with Description.
         */
        override val translations = listOf(
            Description,
            CryptoWalletType,
            Amount,
            MinAmount,
            Transfer,
            Subtitle,
            AddressErc,
            AddressTrc,
            BonusInfo, ErrorAmountEmpty, ErrorAmountLessMin, MaxAmount, Title,
        )

        /**
         * Same text as RefillUsdtWalletType.Title.
         */
        data object CryptoWalletType : Translations(
            key = "crypto_wallet_type",
            mockValue = "Crypto-wallet type",
        )

        /**
         * Two literals joined with +; the first ends in a space so the words stay apart.
         */
        data object Description : Translations(
            key = "description",
            mockValue = "First, you need to select the type of crypto-wallet from which " +
                "you will replenish the balance",
        )

        /**
         * Full key refill_usdt_amount.amount.
         */
        data object Amount: Translations(
            key = "amount",
            mockValue = "Payment amount",
        )

        /**
         * The default text holds one %s, so it must be formatted with exactly one argument.
         * Formatting with none throws, and extra arguments are ignored.
         */
        data object MinAmount: Translations(
            key = "min_amount",
            mockValue = "Minimal amount: %s",
        )

        /**
         * The object is Transfer but the key is continue.
         */
        data object Transfer: Translations(
            key = "continue",
            mockValue = "Continue",
        )

        /**
         * The object is Subtitle but the key is usdt.
         */
        data object Subtitle: Translations(
            key = "usdt",
            mockValue = "USDT",
        )

        /**
         * The curly quotes are part of the text. RefillUsdtWalletType.AddressErc has the same text
         * under address_erc.
         */
        data object AddressErc: Translations(
            key = "erc_address",
            mockValue = "ERC20 (my crypto-wallet address starts with “0x”)",
        )

        /**
         * Same text as RefillUsdtWalletType.AddressTrc, under key trc_address.
         */
        data object AddressTrc: Translations(
            key = "trc_address",
            mockValue = "TRC20 (my crypto-wallet address starts with “T”)",
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object BonusInfo : Translations(key = "bonus_info", mockValue = "+%s bonus")
        /**
         * Full key refill_usdt_amount.error_amount_empty.
         */
        data object ErrorAmountEmpty : Translations(key = "error_amount_empty", mockValue = "Fill in the field")
        /**
         * One %s takes the lower limit; key error_amount_less_min.
         */
        data object ErrorAmountLessMin : Translations(
            key = "error_amount_less_min",
            mockValue = "Minimum amount for refill - %s"
        )
        /**
         * One %s: 500 gives Maximum amount: 500.
         */
        data object MaxAmount : Translations(key = "max_amount", mockValue = "Maximum amount: %s")
        /**
         * Listed last; the list starts with Description instead.
         */
        data object Title : Translations(key = "title", mockValue = "Top up cashier")
    }

    /**
     * Section name refill_usdt_confirm; it has 12 entries.
     */
    data object RefillUsdtConfirm : Section("refill_usdt_confirm") {
        /**
         * Stored once, in declaration order.
         */
        override val translations = listOf(
            WalletNumber,
            Copy,
            WalletNumberCopied,
            CurrentRate,
            TransferAmount,
            ExpireDate,
            Transferred,
            Subtitle,
            Address,
            AddressCopied,
            BonusInfo, Title,
        )

        /**
         * The object is WalletNumber but the key is crypto_wallet.
         */
        data object WalletNumber : Translations(
            key = "crypto_wallet",
            mockValue = "Crypto-wallet number for transfer",
        )

        /**
         * Full key refill_usdt_confirm.copy.
         */
        data object Copy : Translations(
            key = "copy",
            mockValue = "Copy",
        )

        /**
         * The object is WalletNumberCopied but the key is copied.
         */
        data object WalletNumberCopied : Translations(
            key = "copied",
            mockValue = "The number is copied",
        )

        /**
         * Full key refill_usdt_confirm.current_rate.
         */
        data object CurrentRate : Translations(
            key = "current_rate",
            mockValue = "Current rate",
        )

        /**
         * This object is separate from RefillUsdtForm.Amount and only shares its id and text, so
         * editing one does not change the other.
         */
        data object TransferAmount : Translations(
            key = "amount",
            mockValue = "Payment amount",
        )

        /**
         * Key expire_date; the text has no placeholder.
         */
        data object ExpireDate : Translations(
            key = "expire_date",
            mockValue = "The payment must be done until",
        )

        /**
         * Same text as RefillGreenbackForm.ConfirmTransfer.
         */
        data object Transferred : Translations(
            key = "transferred",
            mockValue = "I've transferred the funds",
        )

        /**
         * This object is separate from RefillUsdtForm.Subtitle, so a change to the text has to be
         * made in both sections.
         */
        data object Subtitle: Translations(
            key = "usdt",
            mockValue = "USDT",
        )

        /**
         * Full key refill_usdt_confirm.address.
         */
        data object Address: Translations(
            key = "address",
            mockValue = "Address",
        )

        /**
         * Same text as RefillAgentForm.Copied.
         */
        data object AddressCopied: Translations(
            key = "address_copied",
            mockValue = "The text has been successfully copied",
        )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object BonusInfo : Translations(key = "bonus_info", mockValue = "+%s bonus")
        /**
         * Same text as RefillUsdtForm.Title.
         */
        data object Title : Translations(key = "title", mockValue = "Top up cashier")
    }

    /**
     * Section name rules; it has two entries.
     */
    data object RuleList : Section("rules") {
        /**
         * A stored list of Title and Version.
         */
        override val translations = listOf(
            Title,
            Version,
        )

        /**
         * Same text as Main.ItemRules.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Rules",
        )

        /**
         * The default text holds one %s, so it needs exactly one format argument, just as
         * MinAmount does.
         */
        data object Version : Translations(
            key = "version",
            mockValue = "%s version",
        )
    }

    /**
     * Section name rules_accept; it has six entries.
     */
    data object RuleAccept : Section("rules_accept") {
        /**
         * A stored list in declaration order.
         */
        override val translations = listOf(
            Title,
            Confirmation,
            Accept,
            LogoutTitle,
            Ok,
            Cancel,
        )

        /**
         * Full key rules_accept.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Terms of Use",
        )

        /**
         * The braces are literal characters in the default text. They are not a format specifier,
         * so String.format would leave them in place.
         */
        data object Confirmation : Translations(
            key = "confirmation",
            mockValue = "I confirm that I am of legal age and agree with {the application rules}",
        )

        /**
         * The object is Accept but the key is continue.
         */
        data object Accept : Translations(
            key = "continue",
            mockValue = "Accept and continue",
        )

        /**
         * Same key as Main.LogoutTitle but different text.
         */
        data object LogoutTitle : Translations(
            key = "logout_title",
            mockValue = "Are you sure you want to close the window?",
        )

        /**
         * Full key rules_accept.ok.
         */
        data object Ok : Translations(
            key = "ok",
            mockValue = "Ok",
        )

        /**
         * Full key rules_accept.cancel.
         */
        data object Cancel : Translations(
            key = "cancel",
            mockValue = "Cancel",
        )
    }

    /**
     * These keys carry the "sign_up_currency." prefix, so Title here resolves to
     * "sign_up_currency.title", not "sign_up.title".
     */
    data object SignUpCurrency : Section("sign_up_currency") {
        /**
         * Full key sign_up_currency.cancel.
         */
        data object Cancel : Translations(
            key = "cancel",
            mockValue = "Cancel",
        )

        /**
         * Key search_hint, with the text Search....
         */
        data object SearchHint : Translations(
            key = "search_hint",
            mockValue = "Search...",
        )

        /**
         * Same text as SignUp.CashierCurrency.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Cashier Currency",
        )

        /**
         * Lists SearchHint, Title, Cancel, the reverse of the declarations.
         */
        override val translations: List<Translations> get() {
            return listOf(SearchHint, Title, Cancel)
        }

    }

    /**
     * Telegram, WhatsUp, Sms, Email and ContactMe repeat the SignUp keys but resolve under
     * "sign_up_contact_type.", so they are separate entries.
     */
    data object SignUpContactType : Section("sign_up_contact_type") {
        /**
         * Same key and text as SignUp.ContactMe.
         */
        data object ContactMe : Translations(
            key = "contact_me",
            mockValue = "You can contact me via",
        )

        data object Telegram : Translations(
            key = "telegram",
            mockValue = "Telegram",
        )

        data object WhatsUp : Translations(
            key = "whats_up",
            mockValue = "WhatsApp",
        )

        /**
         * Key sms, full key sign_up_contact_type.sms.
         */
        data object Sms : Translations(
            key = "sms",
            mockValue = "Sms",
        )

        data object Email : Translations(
            key = "email",
            mockValue = "Email",
        )

        /**
         * Five entries in declaration order.
         */
        override val translations: List<Translations> get() {
            return listOf(
                ContactMe,
                Telegram,
                WhatsUp,
                Sms,
                Email,
            )
        }
    }

    /**
     * Section name sign_up; 31 entries are listed.
     */
    data object SignUp : Section("sign_up") {

        /**
         * Full key sign_up.title.
         */
        data object Title : Translations(
            key = "title",
            mockValue = "Sign up",
        )

        /**
         * Full key sign_up.full_name.
         */
        data object FullName : Translations(
            key = "full_name",
            mockValue = "Full Name",
        )

        data object Telegram : Translations(
            key = "telegram",
            mockValue = "Telegram",
        )

        /**
         * Same key as SignUpContactType.WhatsUp, under sign_up.
         */
        data object WhatsUp : Translations(
            key = "whats_up",
            mockValue = "WhatsApp",
        )

        /**
         * Key sms, full key sign_up.sms.
         */
        data object Sms : Translations(
            key = "sms",
            mockValue = "Sms",
        )

        /**
         * Key email; other sections reuse it, each with its own prefix.
         */
        data object Email : Translations(
            key = "email",
            mockValue = "Email",
        )

        /**
         * Same key and text as Profile.Code.
         */
        data object Code : Translations(
            key = "code",
            mockValue = "Code",
        )

        /**
         * Full key sign_up.phone_number.
         */
        data object PhoneNumber : Translations(
            key = "phone_number",
            mockValue = "Phone Number",
        )

        /**
         * Twin of SignUpContactType.ContactMe.
         */
        data object ContactMe : Translations(
            key = "contact_me",
            mockValue = "You can contact me via",
        )

        /**
         * Full key sign_up.telegram_username.
         */
        data object TelegramUsername : Translations(
            key = "telegram_username",
            mockValue = "Telegram Username",
        )

        /**
         * Same text as SignUpCurrency.Title, under key cashier_currency.
         */
        data object CashierCurrency : Translations(
            key = "cashier_currency",
            mockValue = "Cashier Currency",
        )

        /**
         * Key currency_fill_error. ErrorCurrencyEmpty has the same text under
         * error_currency_empty.
         */
        data object CurrencyFillError : Translations(
            key = "currency_fill_error",
            mockValue = "Fill in the field",
        )

        /**
         * Full key sign_up.send. ReportForm.Send has the same key under transaction_report.
         */
        data object Send : Translations(
            key = "send",
            mockValue = "Send",
        )

        // ERRORS

        data object ErrorNameEmpty : Translations(
            key = "error_name_empty",
            mockValue = "Fill in the field",
        )

        /**
         * The %s placeholder takes one value when the text goes through String.format. Keep it in
         * any replacement text.
         */
        data object ErrorNameLength : Translations(
            key = "error_name_length",
            mockValue = "Minimum number of characters — %s",
        )

        /**
         * Full key sign_up.error_email_empty.
         */
        data object ErrorEmailEmpty : Translations(
            key = "error_email_empty",
            mockValue = "Fill in the field",
        )

        /**
         * Same key as SignIn.ErrorEmailInvalid, under sign_up.
         */
        data object ErrorEmailInvalid : Translations(
            key = "error_email_invalid",
            mockValue = "Invalid email address",
        )

        /**
         * Full key sign_up.error_email_associated.
         */
        data object ErrorEmailAssociated : Translations(
            key = "error_email_associated",
            mockValue = "This email address has already been used",
        )

        /**
         * Same key and text as Profile.PhoneErrorEmpty.
         */
        data object ErrorPhoneEmpty : Translations(
            key = "error_phone_empty",
            mockValue = "Fill in the field",
        )

        /**
         * Same key and text as Profile.PhoneErrorInvalid.
         */
        data object ErrorPhoneInvalid : Translations(
            key = "error_phone_invalid",
            mockValue = "Invalid phone number",
        )

        /**
         * Same key and text as Profile.PhoneErrorAssociated.
         */
        data object ErrorPhoneAssociated : Translations(
            key = "error_phone_associated",
            mockValue = "This telephone number has already been used",
        )

        /**
         * Full key sign_up.error_contact_type_empty.
         */
        data object ErrorContactTypeEmpty : Translations(
            key = "error_contact_type_empty",
            mockValue = "Fill in the field",
        )

        /**
         * Full key sign_up.error_telegram_empty.
         */
        data object ErrorTelegramEmpty : Translations(
            key = "error_telegram_empty",
            mockValue = "Fill in the field",
        )

        /**
         * One %s, like ErrorNameLength: 5 gives Minimum number of characters — 5.
         */
        data object ErrorTelegramLength : Translations(
            key = "error_telegram_length",
            mockValue = "Minimum number of characters — %s",
        )

        /**
         * Full key sign_up.error_telegram_invalid.
         */
        data object ErrorTelegramInvalid : Translations(
            key = "error_telegram_invalid",
            mockValue = "Invalid Telegram nickname",
        )

        /**
         * Full key sign_up.error_telegram_associated.
         */
        data object ErrorTelegramAssociated : Translations(
            key = "error_telegram_associated",
            mockValue = "This Telegram username already exists",
        )

        /**
         * Same text as CurrencyFillError, under its own key.
         */
        data object ErrorCurrencyEmpty : Translations(
            key = "error_currency_empty",
            mockValue = "Fill in the field",
        )

        // Not part of the section's translation list
        data object Name : Translations(
            key = "name",
            mockValue = "Name",
        )

        /**
         * The key "telegram_name" does not match the object name. Like Name, this object is
         * outside the list below.
         */
        data object NameInTelegram : Translations(
            key = "telegram_name",
            mockValue = "User telegram name",
        )

        /**
         * Only objects named here appear in keys and mapWithMock, so a new object must also be
         * added to this list.
         */
        override val translations: List<Translations> get() {
            // The first 27 entries follow declaration order; four later entries close the list.
            return listOf(
                Title,
                FullName,
                Telegram,
                WhatsUp,
                Sms,
                Email,
                Code,
                PhoneNumber,
                ContactMe,
                TelegramUsername,
                CashierCurrency,
                CurrencyFillError,
                Send,
                // ERRORS
                ErrorNameEmpty,
                ErrorNameLength,
                ErrorEmailEmpty,
                ErrorEmailInvalid,
                ErrorEmailAssociated,
                ErrorPhoneEmpty,
                ErrorPhoneInvalid,
                ErrorPhoneAssociated,
                ErrorContactTypeEmpty,
                ErrorTelegramEmpty,
                ErrorTelegramLength,
                ErrorTelegramInvalid,
                ErrorTelegramAssociated,
                ErrorCurrencyEmpty,
                Back, ContactUs, SignInWithGoogle, TelegramBotUsername,
            )
        }

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Back : Translations(key = "back", mockValue = "Back")
        /**
         * Same key and text as SignIn.ContactUs.
         */
        data object ContactUs : Translations(key = "contact_us", mockValue = "contact us")
        /**
         * Same key as SignIn.SignInWithGoogle.
         */
        data object SignInWithGoogle : Translations(key = "sign_in_with_google", mockValue = "Sign in with Google")
        /**
         * Same key and text as SignIn.TelegramBotUsername and Tfa.TelegramBotUsername.
         */
        data object TelegramBotUsername : Translations(key = "telegram_bot_username", mockValue = "example_support_bot")
    }

    /**
     * Section name transaction_brand; it has five entries.
     */
    data object TransactionBrand :
        Section("transaction_brand") {
        /**
         * Title, Search, Selected, SelectAll, Reset, as declared.
         */
        override val translations: List<Translations>
            get() = listOf(Title, Search, Selected, SelectAll, Reset)

        /**
         * Same text as TransactionFilters.Brand.
         */
        data object Title : Translations("title", "Brand")
        /**
         * Full key transaction_brand.search.
         */
        data object Search : Translations("search", "Search...")
        /**
         * Two %s placeholders are filled in order, e.g. 3 and 10 give "Selected 3 of 10".
         */
        data object Selected : Translations("selected", "Selected %s of %s")
        /**
         * Full key transaction_brand.select_all.
         */
        data object SelectAll : Translations("select_all", "Select all")
        /**
         * Full key transaction_brand.reset.
         */
        data object Reset : Translations("reset", "Reset")
    }

    /**
     * Section name transaction_filter, in the singular.
     */
    data object TransactionFilters :
        Section("transaction_filter") {
        /**
         * Nine entries in declaration order.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                TransactionType,
                Brand,
                Deposit,
                Cashout,
                Fee,
                DepositCashpoint,
                Reset,
                Apply
            )

        /**
         * Full key transaction_filter.title.
         */
        data object Title : Translations("title", "Filter")
        /**
         * Key transaction_type, which is also the name of the TransactionType section; here it is
         * only an entry key.
         */
        data object TransactionType : Translations("transaction_type", "Operation type")
        /**
         * Full key transaction_filter.brand.
         */
        data object Brand : Translations("brand", "Brand")
        /**
         * Key deposit, full key transaction_filter.deposit.
         */
        data object Deposit : Translations("deposit", "Deposit")
        /**
         * Same key and text as TransactionType.Cashout.
         */
        data object Cashout : Translations("cashout", "Cashout")
        /**
         * Full key transaction_filter.fee.
         */
        data object Fee : Translations("fee", "Fee")
        /**
         * Key deposit_cashpoint. TransactionType.DepositCashpoint has the same key with a capital
         * C in its text.
         */
        data object DepositCashpoint : Translations("deposit_cashpoint", "Deposit cashpoint")
        /**
         * Full key transaction_filter.reset.
         */
        data object Reset : Translations("reset", "Reset")
        /**
         * Full key transaction_filter.apply.
         */
        data object Apply : Translations("apply", "Apply")
    }

    /**
     * Section name tickets; it has four entries.
     */
    data object Tickets : Section("tickets") {
        /**
         * Listed as declared.
         */
        override val translations: List<Translations>
            get() = listOf(Title, StubTitle, StubSubtle, TicketId)

        /**
         * Same text as SupportChat.Title.
         */
        data object Title : Translations("title", "Support service requests")
        /**
         * Full key tickets.stub_title.
         */
        data object StubTitle : Translations("stub_title", "Nothing here yet")
        /**
         * The object is StubSubtle but the key is stub_subtitle.
         */
        data object StubSubtle : Translations("stub_subtitle", "Empty request history")
        /**
         * One %s takes the ticket id, e.g. 42 gives "Ticket #42".
         */
        data object TicketId : Translations("ticket_id", "Ticket #%s")
    }

    /**
     * Section name tickets_chat; it has seven entries.
     */
    data object TicketsChat : Section("tickets_chat") {
        /**
         * TicketId is declared before the two error entries but listed after them.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                StubTitle,
                StubSubtitle,
                MessageHint,
                ErrorFileSize,
                ErrorFileRestriction,
                TicketId
            )

        /**
         * This has the same default text as TicketId below but its own key, so the two can be
         * translated separately.
         */
        data object Title : Translations("title", "Ticket #%s")
        /**
         * Full key tickets_chat.stub_title.
         */
        data object StubTitle : Translations("stub_title", "The request is closed")
        /**
         * Full key tickets_chat.stub_subtitle; no placeholder.
         */
        data object StubSubtitle :
            Translations(
                "stub_subtitle",
                "Thank you for reaching out. It is now closed, and you do not need to take any further action."
            )

        /**
         * Same key as SupportChat.MessageHint, with different text.
         */
        data object MessageHint : Translations("message_hint", "Enter the message")
        /**
         * Key ticket_id. Tickets.TicketId has the same key and text under tickets.
         */
        data object TicketId : Translations("ticket_id", "Ticket #%s")
        /**
         * The 5 MB figure here is only display text and is not used in any check in this file.
         */
        data object ErrorFileSize : Translations("error_file_size", "File too big (exceeds 5 MB)")
        /**
         * Full key tickets_chat.error_file_restriction.
         */
        data object ErrorFileRestriction : Translations("error_file_restriction", "Invalid format file")
    }

    /**
     * Section name tickets_image; it has two entries.
     */
    data object TicketsImage : Section("tickets_image") {
        /**
         * Save, then FileSavedInfo.
         */
        override val translations: List<Translations>
            get() = listOf(Save, FileSavedInfo)

        /**
         * Full key tickets_image.save.
         */
        data object Save : Translations("save", "Save")
        /**
         * Full key tickets_image.file_saved_info.
         */
        data object FileSavedInfo : Translations("file_saved_info", "The file has been saved to the device")
    }

    /**
     * Section name sign_up_otp; it has nine entries.
     */
    data object SignUpOtp :
        Section("sign_up_otp") {
        /**
         * The first six entries follow declaration order, then the three later ones follow.
         */
        override val translations: List<Translations>
            get() = listOf(Title, Header, Subtitle, CodeSent, Resend, ResendAvailableIn, Back, ErrorInvalidCode, ErrorLimitReached)

        /**
         * Full key sign_up_otp.title.
         */
        data object Title : Translations("title", "Email verification")
        /**
         * Same text as PasswordRecoveryOtp.Subtitle.
         */
        data object Header : Translations("header", "Enter the confirmation code")
        /**
         * The object is Subtitle but the key is description; the text ends with a colon.
         */
        data object Subtitle :
            Translations(
                "description",
                "We've sent a verification code to the email address you indicated when registering:"
            )

        /**
         * Full key sign_up_otp.code_sent.
         */
        data object CodeSent : Translations("code_sent", "The code has been resent")
        /**
         * The object is Resend but the key is send.
         */
        data object Resend : Translations("send", "Send again")
        /**
         * The single %s receives the remaining wait before the code can be sent again.
         */
        data object ResendAvailableIn : Translations("timeout", "Will be available in %s")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Back : Translations(key = "back", mockValue = "Back")
        /**
         * Same key and text as PasswordRecoveryOtp.ErrorInvalidCode.
         */
        data object ErrorInvalidCode : Translations(key = "error_invalid_code", mockValue = "Incorrect code")
        /**
         * Same key and text as PasswordRecoveryOtp.ErrorLimitReached.
         */
        data object ErrorLimitReached : Translations(
            key = "error_limit_reached",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later."
        )
    }

    /**
     * Section name sign_up_success; it has three entries.
     */
    data object SignUpSuccess : Section("sign_up_success") {
        /**
         * Listed as declared.
         */
        override val translations: List<Translations>
            get() = listOf(Title, Subtitle, LoginToApp)

        /**
         * Full key sign_up_success.title.
         */
        data object Title : Translations("title", "You have successfully signed up")
        /**
         * The object is Subtitle but the key is description.
         */
        data object Subtitle :
            Translations("description", "We've sent authorization data to the specified contacts")

        /**
         * The object is LoginToApp but the key is enter.
         */
        data object LoginToApp : Translations("enter", "To login")
    }

    /**
     * The section name is translation_history, so keys read translation_history.search and so on.
     */
    data object TransactionHistory : Section("translation_history") {

        /**
         * Full key translation_history.search.
         */
        data object Search : Translations("search", "Search...")

        /**
         * Full key translation_history.cancel.
         */
        data object Cancel : Translations("cancel", "Cancel")
        /**
         * Same text as Main.ItemTariffs.
         */
        data object Tariffs : Translations("tariffs", "Tariffs")
        /**
         * Full key translation_history.deposit.
         */
        data object Deposit : Translations("deposit", "Deposit")
        /**
         * Key withdrawal, with the text in the plural.
         */
        data object Withdrawal : Translations("withdrawal", "Withdrawals")
        /**
         * Full key translation_history.commission_payout.
         */
        data object CommissionPayout : Translations("commission_payout", "Commission payout")

        /**
         * Same text as Home.TransactionPopupDescription.
         */
        data object Suggestion : Translations("suggestion", "Transactions can be searched by amount")
        /**
         * Full key translation_history.stub_title.
         */
        data object StubTitle : Translations("stub_title", "Nothing here yet")
        /**
         * Same text as Home.ItemTransactionEmptySubtitle.
         */
        data object StubSubtitle : Translations("stub_subtitle", "You haven't interacted with the cashier")
        /**
         * Full key translation_history.stub_search_title.
         */
        data object StubSearchTitle : Translations("stub_search_title", "No results found")
        /**
         * Full key translation_history.stub_search_subtitle.
         */
        data object StubSearchSubtitle : Translations("stub_search_subtitle", "Try changing your search request")

        /**
         * %d needs an integer argument, so formatting "Deposit #%d" with 42 gives "Deposit #42".
         * With String.format, passing a String here throws an IllegalFormatConversionException.
         */
        data object TitleDeposit : Translations("title_deposit", "Deposit #%d")
        /**
         * Takes the same single integer argument as TitleDeposit.
         */
        data object TitleWithdrawal : Translations("title_withdrawal", "Withdrawal #%d")
        /**
         * Same text as RewardForm.Title.
         */
        data object TitleReward : Translations("title_reward", "Reward for operations")
        /**
         * Same text as Home.ItemTransactionRewardSubtitle.
         */
        data object RewardChanged : Translations("reward_changed", "Paid out with changes")
        /**
         * Same text as Home.ItemTransactionExternalTitle.
         */
        data object TitleExternal : Translations("title_external", "Top up cashier")
        /**
         * Full key translation_history.bank_transfer.
         */
        data object BankTransfer : Translations("bank_transfer", "Bank Transfer")
        /**
         * Full key translation_history.usdt.
         */
        data object Usdt : Translations("usdt", "USDT")

        /**
         * This is a getter, so a new list is built on every read. Any object added to this section
         * must also be listed here, or it will be missing from translations.
         */
        override val translations: List<Translations>
            get() = listOf(
                Search,
                Cancel,
                Tariffs,
                Deposit,
                Withdrawal,
                CommissionPayout,
                Suggestion,
                StubTitle,
                StubSubtitle,
                StubSearchTitle,
                StubSearchSubtitle,
                TitleDeposit,
                TitleWithdrawal,
                TitleReward,
                RewardChanged,
                TitleExternal,
                BankTransfer,
                Usdt,
            )
    }

    /**
     * Section name transaction_period; it has eight entries.
     */
    data object Period : Section("transaction_period") {

        /**
         * Full key transaction_period.title.
         */
        data object Title : Translations("title", "Period selection")
        /**
         * The object is DateStart but the key is from.
         */
        data object DateStart : Translations("from", "From")
        /**
         * The object is DateEnd but the key is to.
         */
        data object DateEnd : Translations("to", "To")
        /**
         * Full key transaction_period.apply.
         */
        data object Apply : Translations("apply", "Apply")
        /**
         * Full key transaction_period.reset.
         */
        data object Reset : Translations("reset", "Reset")

        /**
         * The five entries declared above come first, then Ok, Subtitle and ErrorDateStart from
         * below.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                DateStart,
                DateEnd,
                Apply,
                Reset,
                Ok, Subtitle, ErrorDateStart,
            )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Ok : Translations(key = "ok", mockValue = "Ok")
        /**
         * Full key transaction_period.subtitle.
         */
        data object Subtitle : Translations(key = "subtitle", mockValue = "Select the period")
        /**
         * Full key transaction_period.error_date_start.
         */
        data object ErrorDateStart : Translations(key = "error_date_start", mockValue = "Fill in the field")
    }

    /**
     * Section name transaction_report; it has 16 entries.
     */
    data object ReportForm : Section("transaction_report") {

        /**
         * Full key transaction_report.title.
         */
        data object Title : Translations("title", "Send upload via email")
        /**
         * Full key transaction_report.reporting_period.
         */
        data object ReportingPeriod : Translations("reporting_period", "Reporting period")
        /**
         * Same key, from, as Period.DateStart, under transaction_report.
         */
        data object DateStart : Translations("from", "From")
        data object DateEnd : Translations("to", "To")
        data object Month : Translations("month", "Month")
        data object Quarter : Translations("quarter", "Quarter")
        data object Year : Translations("year", "Year")
        data object Brand : Translations("brand", "Brand")
        data object ReportLanguage : Translations("language", "Reporting language")
        data object Email : Translations("email", "Email")
        data object Send : Translations("send", "Send")
        data object ErrorEmailEmpty : Translations("error_email_empty", "Fill in the field")
        data object ErrorEmailInvalid : Translations("error_email_invalid", "Invalid email address")

        /**
         * Entries are listed in a different order from their declarations, so code that reads this
         * list should not depend on declaration order.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                Brand,
                ReportLanguage,
                ReportingPeriod,
                DateStart,
                DateEnd,
                Email,
                Month,
                Quarter,
                Year,
                Send,
                ErrorEmailEmpty,
                ErrorEmailInvalid,
                ErrorPeriodStart, Ok, Subtitle,
            )

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ErrorPeriodStart : Translations(key = "error_period_start", mockValue = "Fill in the field")
        data object Ok : Translations(key = "ok", mockValue = "Ok")
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "The upload will be sent to the email address"
        )
    }

    data object ReportSuccess : Section("transaction_report_success") {

        data object Title : Translations("title", "Upload sent successfully")
        /**
         * The three %s placeholders are filled by position: period start, period end, then the
         * recipient email address. Callers must pass exactly three arguments in that order.
         */
        data object Subtitle : Translations("subtitle", "Uploaded file for the period from %s until %s was sent to %s")
        data object Continue : Translations("continue", "Continue")

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )
    }

    /**
     * A data object, so there is a single shared instance, and its toString is its name.
     */
    data object Generals : Section(sectionName = "generals") {
        override val translations = listOf(Save, Go)

        data object Save : Translations(key = "save", mockValue = "Save")

        data object Go : Translations(key = "go", mockValue = "Go")
    }

    data object ChangePin : Section(sectionName = "change_pin") {

        override val translations = listOf(Title, Yes, No)

        data object Title : Translations(key = "title", mockValue = "Are you sure you want to change PIN-code?")

        /**
         * Same key and text as DeleteData.Yes and DeleteTheme.Yes, but a separate object.
         * Data objects are equal only to themselves, so comparing entries from different
         * sections gives false even when their strings match.
         */
        data object Yes : Translations(key = "yes", mockValue = "Yes")

        data object No : Translations(key = "no", mockValue = "No")
    }

    data object DeleteData : Section(sectionName = "delete_data") {
        override val translations = listOf(Title, Yes, No, Description)

        data object Title : Translations(key = "title", mockValue = "Are you sure you want to delete all local data")

        data object Description : Translations(
            key = "description",
            mockValue = "Once you delete it, the app will close and you will need to log in again. This action can not be undone"
        )

        data object Yes : Translations(key = "yes", mockValue = "Yes")

        data object No : Translations(key = "no", mockValue = "No")
    }

    data object DeleteTheme : Section(sectionName = "delete_theme") {
        override val translations = listOf(Title, Yes, No, Description)

        // One %s placeholder. Formatting with "Dark" gives "Are you sure you want to
        // delete theme Dark".
        data object Title : Translations(key = "title", mockValue = "Are you sure you want to delete theme %s")

        data object Description : Translations(
            key = "description",
            mockValue = "Once you delete it, it will reset to the default theme"
        )

        data object Yes : Translations(key = "yes", mockValue = "Yes")

        data object No : Translations(key = "no", mockValue = "No")
    }

    data object Settings : Section(sectionName = "settings") {

        override val translations = listOf(PIN, CashpointName, TransactionFilters, SwipesError)

        data object PIN : Translations(key = "pin", mockValue = "Change PIN")

        data object CashpointName : Translations(key = "cashpoint_name", mockValue = "Cashpoint Name")

        data object TransactionFilters : Translations(key = "transaction_filters", mockValue = "Transaction Filters")

        /**
         * The 5 is fixed in the text rather than passed as a %s argument.
         */
        data object SwipesError : Translations(
            key = "swipes_error",
            mockValue = "Maximum allowed password switching swipes is 5"
        )
    }

    data object CashpointName : Section(sectionName = "cashpoint_name") {
        override val translations = listOf(Title, Name)

        data object Title : Translations(key = "title", mockValue = "Cashpoint Name")

        data object Name : Translations(key = "name", mockValue = "Name")
    }

    data object BiometricPrompt : Section(sectionName = "biometric_prompt") {
        override val translations = listOf(Title, Cancel)

        data object Title : Translations(key = "title", mockValue = "Authentication to enter your PIN")

        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object Image : Section(sectionName = "image") {

        override val translations =
            listOf(Title, ChooseImage, ErrorTitle, ErrorDescription, RestoreDefaults)

        data object Title : Translations(key = "title", mockValue = "Background Image")

        data object ChooseImage : Translations(key = "choose_image", mockValue = "Choose Image")

        data object ErrorTitle : Translations(key = "error_title", mockValue = "Wrong file size")

        /**
         * The 1MB is literal text. ThemeLogoError.Error and ThemeLogo.ErrorDescription
         * hold the same sentence as separate entries, so a change here does not reach
         * them.
         */
        data object ErrorDescription : Translations(
            key = "error_description",
            mockValue = "File size must be less than 1MB"
        )

        data object RestoreDefaults : Translations(key = "restore_defaults", mockValue = "Restore Defaults")
    }

    data object ImageSection : Section(sectionName = "image_section") {

        override val translations = listOf(Title)

        data object Title : Translations(key = "title", mockValue = "Image")
    }

    data object Imprint : Section(sectionName = "imprint") {

        override val translations = listOf(Title, Implemented)

        data object Title : Translations(key = "title", mockValue = "Implemented by Example Studio, 2025")

        data object Implemented : Translations(key = "implemented", mockValue = "Implemented")
    }

    data object PinConfirmation : Section(sectionName = "pin_confirmation") {
        override val translations = listOf(Confirm, Error)

        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")

        data object Error : Translations(key = "error", mockValue = "Does not match, please, try again")
    }

    data object Authentication : Section(sectionName = "authentication") {
        override val translations = listOf(Sign, Next)

        data object Sign : Translations(key = "sign", mockValue = "sign")

        data object Next : Translations(
            key = "next",
            mockValue = "You do not have permission to log in this cashout market"
        )
    }

    data object Splash : Section(sectionName = "splash") {
        override val translations = listOf(Error)

        data object Error : Translations(
            key = "error",
            mockValue = "Oops! Something went wrong while opening the app. Please try again."
        )
    }

    /**
     * This section key is camelCase, unlike the snake_case keys around it. It is a different
     * string from pin_validation.
     */
    data object PinValidation : Section(sectionName = "pinValidation") {
        override val translations = listOf(Enter, Minimum, Maximum)

        data object Enter : Translations(key = "enter", mockValue = "Enter PIN-code")

        /**
         * One placeholder. Formatting with 4 gives "minimum 4 character".
         */
        data object Minimum : Translations(key = "minimum", mockValue = "minimum %s character")

        /**
         * One placeholder. Formatting with 8 gives "maximum 8 character allowed".
         */
        data object Maximum : Translations(key = "maximum", mockValue = "maximum %s character allowed")
    }

    data object Filters : Section(sectionName = "filters") {

        override val translations = listOf(DateRange, StartDate, EndDate, Users, Markets, Types)

        data object DateRange : Translations(key = "date_range", mockValue = "Date range")

        data object StartDate : Translations(key = "start_date", mockValue = "Start Date")

        data object EndDate : Translations(key = "end_date", mockValue = "End Date")

        data object Users : Translations(key = "users", mockValue = "Users")

        data object Types : Translations(key = "types", mockValue = "Operation type")

        data object Markets : Translations(key = "markets", mockValue = "Markets")
    }

    data object StartDate : Section(sectionName = "start_date") {

        override val translations = listOf(SelectDate, Reset, Apply)

        data object SelectDate : Translations(key = "select_date", mockValue = "Select date")

        data object Reset : Translations(key = "reset", mockValue = "Reset")

        data object Apply : Translations(key = "apply", mockValue = "Apply")
    }

    data object EndDate : Section(sectionName = "end_date") {

        override val translations = listOf(SelectDate, Reset, Apply)

        data object SelectDate : Translations(key = "select_date", mockValue = "Select date")

        data object Reset : Translations(key = "reset", mockValue = "Reset")

        data object Apply : Translations(key = "apply", mockValue = "Apply")
    }

    data object Markets : Section(sectionName = "markets") {
        override val translations = listOf(Reset, Selected, Search, SelectAll)

        data object Reset : Translations(key = "reset", mockValue = "Reset")

        /**
         * The key is selected_of, not selected. Two placeholders are filled in argument
         * order, so 3 and 10 give "Selected 3 of 10". Users.Selected and
         * TransactionType.Selected repeat this entry as separate objects.
         */
        data object Selected : Translations(key = "selected_of", mockValue = "Selected %s of %s")

        data object Search : Translations(key = "search", mockValue = "Search...")

        data object SelectAll : Translations(key = "select_all", mockValue = "Select all")
    }

    data object Users : Section(sectionName = "users") {

        override val translations = listOf(Selected, Reset, Search, SelectAll, Member, Admin, Superadmin)

        data object Selected : Translations(key = "selected_of", mockValue = "Selected %s of %s")

        data object Reset : Translations(key = "reset", mockValue = "Reset")

        data object Search : Translations(key = "search", mockValue = "Search...")

        data object SelectAll : Translations(key = "select_all", mockValue = "Select all")

        /**
         * A plain object, not a data object like its siblings. Its toString is the class name
         * plus a hash instead of "Member", while equality still holds only for this single
         * instance. Admin and Superadmin are the same.
         */
        object Member : Translations(key = "member", mockValue = "Member")

        object Admin : Translations(key = "admin", mockValue = "Admin")

        object Superadmin : Translations(key = "superadmin", mockValue = "Superadmin")
    }

    data object PublicId : Section(sectionName = "public_id") {

        override val translations = listOf(Title)

        data object Title : Translations(key = "title", mockValue = "Public Id")
    }

    data object TransactionType : Section(sectionName = "transaction_type") {

        override val translations = listOf(Title, Search, Selected, SelectAll, Reset, Deposit, Cashout, Fee, DepositCashpoint)

        data object Title : Translations(key = "title", mockValue = "Operation type")

        data object Search : Translations(key = "search", mockValue = "Search...")

        data object Selected : Translations(key = "selected_of", mockValue = "Selected %s of %s")

        data object SelectAll : Translations(key = "select_all", mockValue = "Select all")

        data object Reset : Translations(key = "reset", mockValue = "Reset")

        data object Deposit : Translations(key = "deposit", mockValue = "Deposit")

        data object Cashout : Translations(key = "cashout", mockValue = "Cashout")

        data object Fee : Translations(key = "fee", mockValue = "Fee")

        data object DepositCashpoint : Translations(key = "deposit_cashpoint", mockValue = "Deposit Cashpoint")
    }

    data object UpdateAvailable : Section(sectionName = "update") {

        override val translations = listOf(Title, Version, Download, RemindLater)

        data object Title : Translations(key = "title", mockValue = "New app version is available")

        /**
         * One placeholder, placed straight after the "v." prefix with no space.
         */
        data object Version : Translations(key = "version", mockValue = "MBC v.%s")

        data object Download : Translations(key = "upload_and_update", mockValue = "Upload and update")

        data object RemindLater : Translations(key = "remind_later", mockValue = "Remind later")
    }

    data object UpdateDownloading : Section(sectionName = "update_download") {

        override val translations = listOf(Title, Subtitle)

        data object Title : Translations(key = "title", mockValue = "Downloading update")

        data object Subtitle : Translations(key = "subtitle", mockValue = "This may take several minutes")
    }

    data object DataSyncLoading : Section(sectionName = "data_sync_loading") {

        override val translations = listOf(Title)

        data object Title : Translations(key = "title", mockValue = "Syncing data")
    }

    data object SyncError : Section(sectionName = "sync_error") {

        override val translations = listOf(Title)

        data object Title : Translations(
            key = "title",
            mockValue = "Error during sync, please sign in again to your account"
        )
    }

    data object ThemeName : Section(sectionName = "theme_name") {

        override val translations = listOf(Placeholder, Error)

        data object Placeholder : Translations(key = "placeholder", mockValue = "Theme name")

        data object Error : Translations(key = "error", mockValue = "At least 1 character is required")
    }

    data object ThemeLogoError : Section(sectionName = "theme_logo_error") {

        override val translations = listOf(Title, Error)

        data object Title : Translations(key = "title", mockValue = "Wrong file size")

        data object Error : Translations(key = "error", mockValue = "File size must be less than 1MB")
    }

    data object ThemeLogo : Section(sectionName = "theme_logo") {

        override val translations = listOf(Title, ErrorTitle, ErrorDescription, RestoreDefaultsButton, ChooseImage)

        data object Title : Translations(key = "title", mockValue = "Main logo")

        data object ErrorTitle : Translations(key = "error_title", mockValue = "Wrong file size")

        data object ErrorDescription : Translations(
            key = "error_description",
            mockValue = "File size must be less than 1MB"
        )

        data object RestoreDefaultsButton : Translations(
            key = "restore_defaults_button",
            mockValue = "Restore defaults"
        )

        data object ChooseImage : Translations(key = "choose_image", mockValue = "Choose image")
    }

    data object TextOnActiveButtons : Section(sectionName = "text_on_active_buttons") {

        override val translations = listOf(Title)

        data object Title : Translations(key = "title", mockValue = "Text on active buttons")
    }

    data object PrimaryColor : Section(sectionName = "primary_color") {

        override val translations = listOf(Title)

        data object Title : Translations(key = "title", mockValue = "The brands primary color")
    }

    data object Transactions : Section(sectionName = "transactions") {

        override val translations = listOf(DateFrom, DateTo, Apply, Reset)

        // The text is the literal hint mm/dd/yyyy, month first, with no placeholder.
        // DateTo holds the same string as a separate entry.
        data object DateFrom : Translations(key = "date_from", mockValue = "mm/dd/yyyy")

        data object DateTo : Translations(key = "date_to", mockValue = "mm/dd/yyyy")

        data object Apply : Translations(key = "apply", mockValue = "Apply")

        data object Reset : Translations(key = "reset", mockValue = "Reset")
    }

    data object Header : Section(sectionName = "header") {

        override val translations =
            listOf(Transactions)

        data object Transactions : Translations(key = "transactions", mockValue = "Transactions")
    }

    data object Navigation : Section(sectionName = "navigation") {

        override val translations = listOf(Deposit, Cashout, Settings)

        data object Deposit : Translations(key = "deposit", mockValue = "Deposit")

        data object Cashout : Translations(key = "cashout", mockValue = "Cashout")

        data object Settings : Translations(key = "settings", mockValue = "Settings")
    }

    data object Confirmation : Section(sectionName = "confirmation") {
        override val translations = listOf(Title, AmountLabel, Commission, Confirm, Cancel)

        data object Title : Translations(key = "title", mockValue = "Check carefully before you confirm the payment")

        data object AmountLabel : Translations(key = "amount_label", mockValue = "Amount for replenishing the account")

        /**
         * %% is an escaped percent sign. Formatting with "2.5" gives "2.5% commission". A
         * single % would start another format specifier.
         */
        data object Commission : Translations(key = "commission", mockValue = "%s%% commission")

        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")

        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object Comment : Section(sectionName = "comment") {

        override val translations = listOf(Placeholder)

        data object Placeholder : Translations(key = "placeholder", mockValue = "Payment comment")
    }

    data object ErrorDeviceScreen : Section(sectionName = "error_device_screen") {

        override val translations = listOf(Restart, Title)

        data object Restart : Translations(key = "restart", mockValue = "Restart")

        data object Title : Translations(
            key = "title",
            mockValue = "An error has occurred. Run the program again after some time"
        )
    }

    data object Notification : Section(sectionName = "notification") {

        override val translations = listOf(PaymentSuccessful, CashOutDone, Back, Next, Credited, DebitedTo, Commission, TransactionNumberCopiedTo)

        data object PaymentSuccessful : Translations(key = "payment_successful", mockValue = "Payment successful")

        data object CashOutDone : Translations(key = "cashout_done", mockValue = "Cashout done")

        data object Back : Translations(key = "back", mockValue = "Back")

        data object Next : Translations(key = "next", mockValue = "Next")

        data object Credited : Translations(key = "credited", mockValue = "Credited")

        /**
         * One placeholder. Formatting with "Cashout" gives "Debited to Cashout".
         */
        data object DebitedTo : Translations(key = "debited_to", mockValue = "Debited to %s")

        /**
         * Same key and text as Confirmation.Commission but a separate object, so each must
         * be edited on its own.
         */
        data object Commission : Translations(key = "commission", mockValue = "%s%% commission")

        data object TransactionNumberCopiedTo : Translations(
            key = "transaction_number_copied_to",
            mockValue = "Transaction number copied"
        )
    }

    data object ServerError : Section(sectionName = "server_error") {

        override val translations = listOf(Restart, Title, Description)

        data object Restart : Translations(key = "restart", mockValue = "Restart")

        data object Title : Translations(key = "title", mockValue = "Unable to connect to the server!")

        data object Description : Translations(
            key = "description",
            mockValue = "The device does not have an active internet connection. Please turn on WiFi or another internet connection and try again"
        )
    }

    /**
     * Title matches ServerError.Title word for word, but Description differs in wording
     * ("Wi-Fi", closing period). They sit under different section keys, and an edit to one
     * does not reach the other.
     */
    data object NoConnectionScreen : Section(sectionName = "no_connection_screen") {

        override val translations = listOf(Title, Description, RetryButton)

        data object Title : Translations(key = "title", mockValue = "Unable to connect to the server!")

        data object Description : Translations(
            key = "description",
            mockValue = "The device does not have an active internet connection. Please enable Wi-Fi or another internet connection and try again."
        )

        data object RetryButton : Translations(key = "retry_button", mockValue = "Retry")
    }

    data object ErrorCashpoint : Section(sectionName = "error_cashpoint") {

        override val translations = listOf(Back, Next, Region, Description)

        data object Back : Translations(key = "back", mockValue = "Back")

        /**
         * The key is next while the text reads "Try Again". DataError.Next does the same.
         */
        data object Next : Translations(key = "next", mockValue = "Try Again")

        /**
         * Ends in ": " with no placeholder, so any value is joined after the text rather
         * than formatted into it.
         */
        data object Region : Translations(key = "region", mockValue = "Region: ")

        data object Description : Translations(
            key = "description",
            mockValue = "The device does not have an actual CashPoint. Please contact the support service."
        )
    }

    data object Keyboard : Section(sectionName = "keyboard") {

        override val translations = listOf(Back, Done, Next)

        data object Back : Translations(key = "back", mockValue = "Back")

        data object Done : Translations(key = "done", mockValue = "Done")

        data object Next : Translations(key = "next", mockValue = "Next")
    }

    data object Theme : Section(sectionName = "theme") {
        override val translations = listOf(Title, ClearChanges, Save, ResetToDefault)

        data object Title : Translations(key = "title", mockValue = "Theme")

        data object ClearChanges : Translations(key = "clear_changes", mockValue = "Clear Changes")

        data object Save : Translations(key = "save", mockValue = "Save")

        data object ResetToDefault : Translations(key = "reset_to_default", mockValue = "Reset to Default")
    }

    data object Buttons : Section(sectionName = "buttons") {

        override val translations = listOf(Try, Close, Confirm, Continue, Cancel, Register, Skip, SignOut)

        data object Try : Translations(key = "try", mockValue = "Try Again")

        data object Close : Translations(key = "close", mockValue = "Close")

        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")

        data object Continue : Translations(key = "continue", mockValue = "Continue")

        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")

        data object Register : Translations(key = "register", mockValue = "Register")

        data object Skip : Translations(key = "skip", mockValue = "Skip")

        data object SignOut : Translations(key = "sign_out", mockValue = "Sign Out")
    }

    /**
     * The key is camelCase. It is a different string from network_error and from the
     * server_error key of ServerError.
     */
    data object NetworkError : Section(
        sectionName = "networkError"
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

        data object Title : Translations(key = "title", mockValue = "Unable to Connect to the Server")

        data object Description : Translations(
            key = "description",
            mockValue = "Your device does not have an active internet connection. Please enable Wi-Fi or another data connection, then try again."
        )

        data object Action : Translations(key = "action", mockValue = "Retry")
    }

    /**
     * The key is camelCase, like networkError.
     */
    data object NetworkImage : Section(
        sectionName = "networkImage"
    ) {
        override val translations: List<Translations> = listOf(
            Title,
            Action
        )

        data object Title : Translations(
            key = "title",
            mockValue = "Unable to load content. Please check your internet connection."
        )

        data object Action : Translations(key = "action", mockValue = "Retry")
    }

    /**
     * The only section key starting with a capital letter. It is compared as written, so
     * report_error_screen would be a different key.
     */
    data object ReportErrorScreen : Section(sectionName = "ReportErrorScreen") {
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

        data object Title : Translations(key = "title", mockValue = "An error has occurred")

        data object Description : Translations(
            key = "description",
            mockValue = "Please restart the application and wait or write to tech support"
        )

        data object Action : Translations(key = "action", mockValue = "Write to Support")

        /**
         * This entry and the four after it end in ": " with no placeholder, so the detail
         * value follows directly after the text.
         */
        data object ErrorName : Translations(key = "error_name", mockValue = "Error name: ")

        data object AndroidVersion : Translations(key = "android_version", mockValue = "Android version: ")

        data object Model : Translations(key = "model", mockValue = "Model: ")

        data object Manufacturer : Translations(key = "manufacturer", mockValue = "Manufacturer: ")

        data object SdkVersion : Translations(key = "sdk_version", mockValue = "SDK version: ")
    }

    data object Tariff : Section(sectionName = "transaction_tariff") {

        override val translations = listOf(Title, Back, AppliedFrom, TariffTypeCustom, TariffTypeBrand, TariffTypeTiered, Threshold, DepositFee, CashoutFee, Brand, ThresholdDescription, TieredTariffStepUndefined)

        data object Title : Translations(key = "title", mockValue = "Tariff")

        data object Back : Translations(key = "back", mockValue = "Back")

        /**
         * One placeholder. Formatting with "01/02/2024" gives "Applied from 01/02/2024".
         */
        data object AppliedFrom : Translations(key = "applied_from", mockValue = "Applied from %s")

        data object TariffTypeCustom : Translations(key = "tariff_type_custom", mockValue = "Custom")

        data object TariffTypeBrand : Translations(key = "tariff_type_brand", mockValue = "Brand")

        data object TariffTypeTiered : Translations(key = "tariff_type_tiered", mockValue = "Tiered")

        data object Threshold : Translations(key = "threshold", mockValue = "Threshold")

        /**
         * The key is for_deposit, which does not follow the object name. CashoutFee
         * likewise uses for_cashout.
         */
        data object DepositFee : Translations(key = "for_deposit", mockValue = "Deposit Fee %")

        data object CashoutFee : Translations(key = "for_cashout", mockValue = "Cashout Fee %")

        data object Brand : Translations(key = "brand", mockValue = "Brand")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ThresholdDescription : Translations(key = "threshold_description", mockValue = "Threshold")
        data object TieredTariffStepUndefined : Translations(
            key = "tiered_tariff_step_undefined",
            mockValue = "Not set"
        )
    }

    data object RewardForm : Section(sectionName = "transaction_reward") {

        override val translations = listOf(Title, Adjustment, AdjustmentTitle, AdjustmentDescription, PopupDescription, Support, Close, PopupTitle)

        data object Title : Translations(key = "title", mockValue = "Reward for operations")

        data object Adjustment : Translations(key = "subtitle", mockValue = "Paid with changes")

        data object AdjustmentTitle : Translations(key = "info_title", mockValue = "Amount of adjustments")

        /**
         * The key is amount_title although the text is a long description. The \n\n splits
         * it into two paragraphs.
         */
        data object AdjustmentDescription : Translations(
            key = "amount_title",
            mockValue = "The amount of compensation adjustments is determined based on the activity of the players being replenished, the presence of fraudulent transactions on the part of the cashiers and/or players, and compliance with the rules of the service.\n\nAdjustments are also possible after the cashier has switched to special terms of cooperation."
        )

        /**
         * The key is info_description, not description.
         */
        data object PopupDescription : Translations(
            key = "info_description",
            mockValue = "If you have any questions or objections regarding this operation, please contact our support, indicating the cash register number:"
        )

        data object Support : Translations(key = "open_support_chat", mockValue = "open chat with support")

        data object Close : Translations(key = "close", mockValue = "Close")

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object PopupTitle : Translations(key = "popup_title", mockValue = "Reward for operations")
    }

    data object DataError : Section(sectionName = "data_error") {

        override val translations = listOf(Back, Next, Title)

        data object Back : Translations(key = "back", mockValue = "Back")

        data object Next : Translations(key = "next", mockValue = "Try Again")

        data object Title : Translations(key = "title", mockValue = "Authentication to enter your PIN")
    }

    data object Screensaver : Section(sectionName = "screensaver") {

        override val translations = listOf(OpenUrl, EnterPin)

        // The key is start_deposit, which does not follow the object name OpenUrl.
        data object OpenUrl : Translations(
            key = "start_deposit",
            mockValue = "Tap here to start deposit using Bitfiat Wallet"
        )

        /**
         * The key is start_cashout, which does not follow the object name EnterPin.
         */
        data object EnterPin : Translations(key = "start_cashout", mockValue = "Enter your PIN to start cashout")
    }

    /**
     * The key is exactly "buttom". It is a different string from the "buttons" key of Buttons,
     * and the two sections hold separate Cancel and Confirm entries.
     */
    data object Buttom : Section(sectionName = "buttom") {

        override val translations = listOf(Cancel, Confirm, Minus)

        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")

        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")

        /**
         * The text is the single ASCII hyphen-minus character.
         */
        data object Minus : Translations(key = "minus", mockValue = "-")
    }

    data object Screen : Section(sectionName = "screen") {

        override val translations = listOf(Delete)

        data object Delete : Translations(key = "delete", mockValue = "Delete")
    }

    data object DepositCashout : Section(sectionName = "deposit_cashout") {

        override val translations = listOf(FirstQuestion, SecondQuestion)

        data object FirstQuestion : Translations(key = "first_question", mockValue = "You have cash for a deposit?")

        data object SecondQuestion : Translations(
            key = "second_question",
            mockValue = "You have a changer for withdrawal?"
        )
    }

    data object MbNumber : Section(sectionName = "mb_number") {

        override val translations = listOf(FirstStep, SecondStep, ThirdStep)

        // Four placeholders after the literal MB prefix. Formatting with "12", "34", "56",
        // "78" gives "MB12-34-56-78". SecondStep takes two arguments ("MB12-34") and
        // ThirdStep one ("MB12").
        data object FirstStep : Translations(key = "first_step", mockValue = "MB%s-%s-%s-%s")

        data object SecondStep : Translations(key = "second_step", mockValue = "MB%s-%s")

        data object ThirdStep : Translations(key = "third_step", mockValue = "MB%s")
    }

    data object WelcomeScreen : Section(sectionName = "welcome_screen") {

        override val translations = listOf(Back, Next, Description, Title)

        data object Back : Translations(key = "back", mockValue = "Back")

        data object Next : Translations(key = "next", mockValue = "Next")

        data object Description : Translations(
            key = "description",
            mockValue = "Please accept the terms to proceed further"
        )

        data object Title : Translations(key = "title", mockValue = "Welcome")
    }

//    EVENTS

    /**
     * Unlike a Section, Event keeps its own name in key and has an empty mockValue.
     */
    class Event : Translations(key = "event", mockValue = "") {

        /**
         * The constructor is internal, so only code in the same module can create one. Although it
         * is nested in Event, it extends Translations directly and is not an Event, so an is
         * Event check does not match it.
         *
         * On a null receiver, Kotlin's toString returns the text "null". ShowMessage() with
         * the default argument therefore carries mockValue "null", not an empty string.
         */
        class ShowMessage internal constructor(
            message: String? = null
        ) : Translations(key = "", mockValue = message.toString())
    }

    /**
     * Both fields are empty, so it carries no text. As a plain class without equals, two instances
     * are never equal to each other.
     */
    class NavigateBack : Translations(key = "", mockValue = "")

    data object WarningForm : Section("violation") {

        /**
         * Built anew on each call. An object left out of this list is not returned here, so add
         * each new entry both below and here.
         */
        override val translations: List<Translations> get() = listOf(
            TitleBlocked,
            Title,
            SubtitleBlocked,
            Subtitle,
            Description,
            Exit,
            Close,
            CloseAfter,
            RestrictionMultiAccounting,
            RestrictionBonusHunting,
            RestrictionBonusAbusing,
            RestrictionFakeRegistrationData,
            RestrictionNonUseBlock,
            RestrictionLowEconomy,
            RestrictionTurnoverAbuse,
            RestrictionAgentDecision,
            RestrictionTest,
            RestrictionFakeReplenishmentCheck,
            RestrictionWithdrawalNotPaidToPlayer,
            RestrictionSuperCashpointBlock,
            RestrictionHighPokerTurnover,
            Support,
        )

        data object TitleBlocked : Translations(
            "title_blocked",
            "Your account is blocked!",
        ) {
            // Returns a literal rather than the generated data-object name, so renaming the object
            // leaves this text unchanged. The same holds for every toString below.
            override fun toString() = "TitleBlocked"
        }

        data object Title : Translations(
            "title_warning",
            "Warning!",
        ) {
            override fun toString() = "TitleWarning"
        }

        /**
         * Takes one %s argument for the account id, placed after the literal "id". For example, 42
         * gives "id42". The <b> tags are part of the text, so they show literally unless the text
         * is rendered as HTML.
         */
        data object SubtitleBlocked : Translations(
            "subtitle_blocked",
            "Dear Agent! In accordance with paragraph 5.2 of the rules in force," +
                    " your account <b>id%s</b> has been blocked due to the following reasons:",
        ) {
            override fun toString() = "SubtitleBlocked"
        }

        /**
         * Takes one %s argument for the account id, like SubtitleBlocked. The text ends without
         * closing punctuation.
         */
        data object Subtitle : Translations(
            "subtitle_warning",
            "Dear Agent! Our security service has detected suspicious activity connected in" +
                    " your account <b>id%s</b> associated with",
        ) {
            override fun toString() = "SubtitleWarning"
        }

        data object Description : Translations(
            "description",
            "Please continue your activity in accordance with the project rules in force." +
                    " In case of repeated violation, we will be forced to permanently block your account with no refund.",
        ) {
            override fun toString() = "Description"
        }

        data object Exit : Translations(
            "exit",
            "Exit",
        ) {
            override fun toString() = "Exit"
        }

        data object Close : Translations(
            "continue",
            "Continue",
        ) {
            override fun toString() = "Continue"
        }

        /**
         * Takes one %s argument for the seconds left. For example, 5 gives "Skip in 5 sec.".
         */
        data object CloseAfter : Translations(
            "timer",
            "Skip in %s sec.",
        ) {
            override fun toString() = "Timer"
        }

        data object RestrictionMultiAccounting : Translations(
            "restriction_multi_accounting",
            "Multi-accounting",
        ) {
            override fun toString() = "RestrictionMultiAccounting"
        }

        data object RestrictionBonusHunting : Translations(
            "restriction_bonus_hunting",
            "Bonus hunting",
        ) {
            override fun toString() = "RestrictionBonusHunting"
        }

        data object RestrictionBonusAbusing : Translations(
            "restriction_bonus_abusing",
            "Bonus abusing",
        ) {
            override fun toString() = "RestrictionBonusAbusing"
        }

        data object RestrictionFakeRegistrationData : Translations(
            "restriction_fake_registration_data",
            "Fake registration data",
        ) {
            override fun toString() = "RestrictionFakeRegistrationData"
        }

        data object RestrictionNonUseBlock : Translations(
            "restriction_non_use_block",
            "Non use block",
        ) {
            override fun toString() = "RestrictionNonUseBlock"
        }

        data object RestrictionLowEconomy : Translations(
            "restriction_low_economy",
            "Low economy",
        ) {
            override fun toString() = "RestrictionLowEconomy"
        }

        data object RestrictionTurnoverAbuse : Translations(
            "restriction_turnover_abuse",
            "Turnover Abuse",
        ) {
            override fun toString() = "RestrictionTurnoverAbuse"
        }

        data object RestrictionAgentDecision : Translations(
            "restriction_agent_decision",
            "Agent decision",
        ) {
            override fun toString() = "RestrictionAgentDecision"
        }

        data object RestrictionTest : Translations(
            "restriction_test",
            "Test",
        ) {
            override fun toString() = "RestrictionTest"
        }

        data object RestrictionFakeReplenishmentCheck : Translations(
            "restriction_fake_replenishment_check",
            "Fake replenishment check",
        ) {
            override fun toString() = "RestrictionFakeReplenishmentCheck"
        }

        data object RestrictionWithdrawalNotPaidToPlayer : Translations(
            "restriction_withdrawal_not_paid_to_player",
            "Withdrawal not paid to player",
        ) {
            override fun toString() = "RestrictionWithdrawalNotPaidToPlayer"
        }

        data object RestrictionSuperCashpointBlock : Translations(
            "restriction_super_cashpoint_block",
            "Super cashpoint block",
        ) {
            override fun toString() = "RestrictionSuperCashpointBlock"
        }

        data object RestrictionHighPokerTurnover : Translations(
            "restriction_high_poker_turnover",
            "High poker turnover",
        ) {
            override fun toString() = "RestrictionHighPokerTurnover"
        }

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object Support : Translations(key = "support", mockValue = "Support")
    }

    data object SupportChat : Section("webim") {

        /**
         * Built anew on each call. An object left out of this list is not returned here, so add
         * each new entry both below and here.
         */
        override val translations: List<Translations> get() = listOf(
            Title,
            Subtitle,
            MessageHint,
            Today,
            ErrorFileUpload,
            ErrorFileInvalidExtension,
            ErrorFileTooBig,
            ErrorFileTooSmall,
            FileLimit,
            Typing,
            SupportAssistant,
            SupportBot,
            ErrorImageUpload,
            ChatClosed, FirstMessage, No, ThanksForFeedback, Yes,
        )

        data object Title : Translations(
            "title",
            "Support service requests",
        ) {
            override fun toString() = "Title"
        }

        data object Subtitle : Translations(
            "subtitle",
            "Always in touch",
        ) {
            override fun toString() = "Subtitle"
        }

        data object MessageHint : Translations(
            "message_hint",
            "Message",
        ) {
            override fun toString() = "MessageHint"
        }

        data object Today : Translations(
            "today",
            "Today",
        ) {
            override fun toString() = "Today"
        }

        /**
         * The key ("file_upload_failed") differs from the object name. Lookups go by the key
         * string, so renaming the object does not change the key.
         */
        data object ErrorFileUpload : Translations(
            "file_upload_failed",
            "File upload failed",
        ) {
            override fun toString() = "UploadFailed"
        }

        /**
         * The key puts "file" first ("file_invalid_format"), unlike the object name.
         */
        data object ErrorFileInvalidExtension : Translations(
            "file_invalid_format",
            "Invalid file format",
        ) {
            override fun toString() = "InvalidFileFormat"
        }

        data object ErrorFileTooBig : Translations(
            "file_too_big",
            "File too big",
        ) {
            override fun toString() = "FileTooBig"
        }

        data object ErrorFileTooSmall : Translations(
            "file_too_small",
            "File too small",
        ) {
            override fun toString() = "FileTooSmall"
        }

        data object FileLimit : Translations(
            "file_limit",
            "File limit exceeded",
        ) {
            override fun toString() = "FileLimit"
        }

        data object Typing : Translations(
            "support_typing",
            "Typing....",
        ) {
            override fun toString() = "SupportTyping"
        }

        data object SupportAssistant : Translations(
            "support_assistance",
            "Support assistance",
        ) {
            override fun toString() = "SupportAssistance"
        }

        /**
         * Same default text as SupportAssistant. Only the key differs, so the two can still be
         * translated separately.
         */
        data object SupportBot : Translations(
            "support_bot",
            "Support assistance",
        ) {
            override fun toString() = "SupportBot"
        }

        /**
         * The default contains a newline, so it shows on two lines.
         */
        data object ErrorImageUpload : Translations(
            "image_load_failed",
            "Image not loaded\ntry again",
        ) {
            override fun toString() = "ImageLoadFailed"
        }

        // Read by the screens but held by none of the joined parts: keys follow the object names.
        data object ChatClosed : Translations(key = "chat_closed", mockValue = "The chat is closed")
        data object FirstMessage : Translations(key = "first_message", mockValue = "Hello! How can we help you?")
        data object No : Translations(key = "no", mockValue = "No")
        data object ThanksForFeedback : Translations(
            key = "thanks_for_feedback",
            mockValue = "Thank you for your feedback"
        )
        data object Yes : Translations(key = "yes", mockValue = "Yes")
    }

    // The sections below are read by the screens but were held by none of the joined parts. Their
    // keys follow the object names, and their mock texts stand in until the backend sends real ones.

    data object CashpointCreate : Section("cashpoint_create") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Description, Search, SearchCancel, SearchEmptyTitle, SearchEmptySubtitle,
                Create, Cancel
            )

        data object Title : Translations(key = "title", mockValue = "New cash register")
        data object Description : Translations(
            key = "description",
            mockValue = "Choose the currency of the new cash register"
        )
        data object Search : Translations(key = "search", mockValue = "Search...")
        data object SearchCancel : Translations(key = "search_cancel", mockValue = "Cancel")
        data object SearchEmptyTitle : Translations(key = "search_empty_title", mockValue = "No results found")
        data object SearchEmptySubtitle : Translations(
            key = "search_empty_subtitle",
            mockValue = "Try changing your search request"
        )
        data object Create : Translations(key = "create", mockValue = "Create")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object CashpointCreated : Section("cashpoint_created") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Continue
            )

        data object Title : Translations(key = "title", mockValue = "Cash register created")
        data object Subtitle : Translations(key = "subtitle", mockValue = "The new cash register is ready to work")
        data object Continue : Translations(key = "continue", mockValue = "Continue")
    }

    data object CashpointLocked : Section("cashpoint_locked") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Support, Close
            )

        data object Title : Translations(key = "title", mockValue = "Cash register is locked")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Please contact support")
        data object Support : Translations(key = "support", mockValue = "Support")
        data object Close : Translations(key = "close", mockValue = "Close")
    }

    data object CashpointPicker : Section("cashpoint_picker") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Apply
            )

        data object Title : Translations(key = "title", mockValue = "Cash register")
        data object Apply : Translations(key = "apply", mockValue = "Apply")
    }

    data object GoogleDisconnect : Section("google_disconnect") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, DisconnectGoogle, Cancel
            )

        data object Title : Translations(key = "title", mockValue = "Disconnect Google account?")
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "You will not be able to sign in with this Google account"
        )
        data object DisconnectGoogle : Translations(key = "disconnect_google", mockValue = "Disconnect")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object NotificationCard : Section("notification_card") {
        override val translations: List<Translations>
            get() = listOf(
                Title
            )

        data object Title : Translations(key = "title", mockValue = "Notification")
    }

    data object NotificationList : Section("notification_list") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Today, Yesterday, NoNotifications
            )

        data object Title : Translations(key = "title", mockValue = "Notifications")
        data object Today : Translations(key = "today", mockValue = "Today")
        data object Yesterday : Translations(key = "yesterday", mockValue = "Yesterday")
        data object NoNotifications : Translations(key = "no_notifications", mockValue = "No notifications yet")
    }

    data object PasswordCreated : Section("password_created") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Continue
            )

        data object Title : Translations(key = "title", mockValue = "Password successfully changed")
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "Use the new password the next time you sign in"
        )
        data object Continue : Translations(key = "continue", mockValue = "Continue")
    }

    data object PasswordRecoveryOtp : Section("password_recovery_otp") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Resend, ResendAvailableIn, ErrorInvalidCode, ErrorLimitReached,
                Back
            )

        data object Title : Translations(key = "title", mockValue = "Password recovery")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Enter the confirmation code")
        data object Resend : Translations(key = "resend", mockValue = "Send again")
        data object ResendAvailableIn : Translations(key = "resend_available_in", mockValue = "Will be available in %s")
        data object ErrorInvalidCode : Translations(key = "error_invalid_code", mockValue = "Incorrect code")
        data object ErrorLimitReached : Translations(
            key = "error_limit_reached",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later."
        )
        data object Back : Translations(key = "back", mockValue = "Back")
    }

    data object ProfileAddress : Section("profile_address") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Country, City, Address, AdditionalInformation, Save
            )

        data object Title : Translations(key = "title", mockValue = "Office address")
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "Specify your address to allow clients to deposit or withdraw funds"
        )
        data object Country : Translations(key = "country", mockValue = "Country")
        data object City : Translations(key = "city", mockValue = "City")
        data object Address : Translations(key = "address", mockValue = "Address")
        data object AdditionalInformation : Translations(
            key = "additional_information",
            mockValue = "Additional information"
        )
        data object Save : Translations(key = "save", mockValue = "Save")
    }

    data object ProfileAddressSuccess : Section("profile_address_success") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Continue
            )

        data object Title : Translations(key = "title", mockValue = "Address saved")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Clients can now find your office")
        data object Continue : Translations(key = "continue", mockValue = "Continue")
    }

    data object ProfileCountryPicker : Section("profile_country_picker") {
        override val translations: List<Translations>
            get() = listOf(
                Title, SearchHint, Cancel
            )

        data object Title : Translations(key = "title", mockValue = "Country")
        data object SearchHint : Translations(key = "search_hint", mockValue = "Country name")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object PromoCodeCashpoint : Section("promo_code_cashpoint") {
        override val translations: List<Translations>
            get() = listOf(
                Title, PromoCodeForCashpoint, SubtitleBonus, SubtitleDeposit, SubtitleTariff,
                DescriptionBonus, DescriptionDeposit, DescriptionTariff, ErrorPromoCodeInactive,
                Continue
            )

        data object Title : Translations(key = "title", mockValue = "Promo code")
        data object PromoCodeForCashpoint : Translations(
            key = "promo_code_for_cashpoint",
            mockValue = "Promo code for cash register"
        )
        data object SubtitleBonus : Translations(key = "subtitle_bonus", mockValue = "Bonus")
        data object SubtitleDeposit : Translations(key = "subtitle_deposit", mockValue = "Deposit")
        data object SubtitleTariff : Translations(key = "subtitle_tariff", mockValue = "Tariff")
        data object DescriptionBonus : Translations(
            key = "description_bonus",
            mockValue = "The bonus is credited to the selected cash register"
        )
        data object DescriptionDeposit : Translations(
            key = "description_deposit",
            mockValue = "The deposit is credited to the selected cash register"
        )
        data object DescriptionTariff : Translations(
            key = "description_tariff",
            mockValue = "The tariff is applied to the selected cash register"
        )
        data object ErrorPromoCodeInactive : Translations(
            key = "error_promo_code_inactive",
            mockValue = "The promo code is not active"
        )
        data object Continue : Translations(key = "continue", mockValue = "Continue")
    }

    data object PromoCodeList : Section("promo_code_list") {
        override val translations: List<Translations>
            get() = listOf(
                Title, PromoCode, Apply, EnteredPromoCodes, ActivatedAt, AppliedAt,
                ErrorPromoCodeEmpty, ErrorPromoCodeInvalid, ErrorPromoCodeNotActive,
                ErrorPromoCodeAlreadyActivated, ErrorPromoCodeConditionsNotMet
            )

        data object Title : Translations(key = "title", mockValue = "Promo codes")
        data object PromoCode : Translations(key = "promo_code", mockValue = "Promo code")
        data object Apply : Translations(key = "apply", mockValue = "Apply")
        data object EnteredPromoCodes : Translations(key = "entered_promo_codes", mockValue = "Entered promo codes")
        data object ActivatedAt : Translations(key = "activated_at", mockValue = "Activated %s")
        data object AppliedAt : Translations(key = "applied_at", mockValue = "Applied %s")
        data object ErrorPromoCodeEmpty : Translations(key = "error_promo_code_empty", mockValue = "Fill in the field")
        data object ErrorPromoCodeInvalid : Translations(
            key = "error_promo_code_invalid",
            mockValue = "Invalid promo code"
        )
        data object ErrorPromoCodeNotActive : Translations(
            key = "error_promo_code_not_active",
            mockValue = "The promo code is not active"
        )
        data object ErrorPromoCodeAlreadyActivated : Translations(
            key = "error_promo_code_already_activated",
            mockValue = "The promo code has already been activated"
        )
        data object ErrorPromoCodeConditionsNotMet : Translations(
            key = "error_promo_code_conditions_not_met",
            mockValue = "The promo code conditions are not met"
        )
    }

    data object PromoCodeSuccess : Section("promo_code_success") {
        override val translations: List<Translations>
            get() = listOf(
                TitleBonus, TitleDeposit, TitleTariff, SubtitleBonus, SubtitleDeposit,
                SubtitleTariff, Close
            )

        data object TitleBonus : Translations(key = "title_bonus", mockValue = "Bonus received")
        data object TitleDeposit : Translations(key = "title_deposit", mockValue = "Deposit received")
        data object TitleTariff : Translations(key = "title_tariff", mockValue = "Tariff applied")
        data object SubtitleBonus : Translations(
            key = "subtitle_bonus",
            mockValue = "The promo code has been activated"
        )
        data object SubtitleDeposit : Translations(
            key = "subtitle_deposit",
            mockValue = "The promo code has been activated"
        )
        data object SubtitleTariff : Translations(
            key = "subtitle_tariff",
            mockValue = "The promo code has been activated"
        )
        data object Close : Translations(key = "close", mockValue = "Close")
    }

    data object RefillCashpointList : Section("refill_cashpoint_list") {
        override val translations: List<Translations>
            get() = listOf(
                Title, BonusInfo, Success, BankTransfer, Usdt, AfricaBank, AttijariBank, Bkash,
                CashPlus, CihBank, CommercialBank, Easypaisa, Etisalat, Gpay, HattanNationalBank,
                Instapay, IpayGlobal, JazzCash, Mastercard, Mbank, Nagad, OptimaBank, Orange,
                PayTm, Phonepe, Rocket, SampathVishwa, Upi, Uzcard, Visa, Vodafon, WePay
            )

        data object Title : Translations(key = "title", mockValue = "Top up cashier")
        data object BonusInfo : Translations(key = "bonus_info", mockValue = "+%s bonus")
        data object Success : Translations(key = "success", mockValue = "Application has been successfully registered!")
        data object BankTransfer : Translations(key = "bank_transfer", mockValue = "Bank Transfer")
        data object Usdt : Translations(key = "usdt", mockValue = "USDT")
        data object AfricaBank : Translations(key = "africa_bank", mockValue = "Africa Bank")
        data object AttijariBank : Translations(key = "attijari_bank", mockValue = "Attijari Bank")
        data object Bkash : Translations(key = "bkash", mockValue = "Bkash")
        data object CashPlus : Translations(key = "cash_plus", mockValue = "Cash Plus")
        data object CihBank : Translations(key = "cih_bank", mockValue = "CIH Bank")
        data object CommercialBank : Translations(key = "commercial_bank", mockValue = "Commercial Bank")
        data object Easypaisa : Translations(key = "easypaisa", mockValue = "Easypaisa")
        data object Etisalat : Translations(key = "etisalat", mockValue = "Etisalat")
        data object Gpay : Translations(key = "gpay", mockValue = "Gpay")
        data object HattanNationalBank : Translations(key = "hattan_national_bank", mockValue = "Hattan National Bank")
        data object Instapay : Translations(key = "instapay", mockValue = "Instapay")
        data object IpayGlobal : Translations(key = "ipay_global", mockValue = "Ipay Global")
        data object JazzCash : Translations(key = "jazz_cash", mockValue = "JazzCash")
        data object Mastercard : Translations(key = "mastercard", mockValue = "Mastercard")
        data object Mbank : Translations(key = "mbank", mockValue = "Mbank")
        data object Nagad : Translations(key = "nagad", mockValue = "Nagad")
        data object OptimaBank : Translations(key = "optima_bank", mockValue = "Optima Bank")
        data object Orange : Translations(key = "orange", mockValue = "Orange")
        data object PayTm : Translations(key = "pay_tm", mockValue = "Pay tm")
        data object Phonepe : Translations(key = "phonepe", mockValue = "Phonepe")
        data object Rocket : Translations(key = "rocket", mockValue = "Rocket")
        data object SampathVishwa : Translations(key = "sampath_vishwa", mockValue = "Sampath Vishwa")
        data object Upi : Translations(key = "upi", mockValue = "Upi")
        data object Uzcard : Translations(key = "uzcard", mockValue = "Uzcard")
        data object Visa : Translations(key = "visa", mockValue = "Visa")
        data object Vodafon : Translations(key = "vodafon", mockValue = "Vodafon")
        data object WePay : Translations(key = "we_pay", mockValue = "WePay")
    }

    data object RefillPlayerFailed : Section("refill_player_failed") {
        override val translations: List<Translations>
            get() = listOf(
                Title, SubtitleAddRequest, SubtitleConfirm, SubtitleCancel, Continue
            )

        data object Title : Translations(key = "title", mockValue = "Something went wrong")
        data object SubtitleAddRequest : Translations(
            key = "subtitle_add_request",
            mockValue = "We failed to create the request, please try again later"
        )
        data object SubtitleConfirm : Translations(
            key = "subtitle_confirm",
            mockValue = "We failed to confirm the request, please try again later"
        )
        data object SubtitleCancel : Translations(
            key = "subtitle_cancel",
            mockValue = "We failed to cancel the request, please try again later"
        )
        data object Continue : Translations(key = "continue", mockValue = "Continue")
    }

    data object RefillPlayerForm : Section("refill_player_form") {
        override val translations: List<Translations>
            get() = listOf(
                Title, PlayerId, Name, User, Amount, MinAmount, MaxAmount, Cashpoint, AddCashpoint,
                NoCashpoints, ReplenishFromCashpoint, AddRequest, Search, SearchCancel, TitleEmpty,
                SubtitleEmpty, TitleSearch, SubtitleSearch, TransactionNumber, Waiting, Received,
                InProcessing, Processed, Completed, Canceled, Cancel, ErrorAmountLessMin,
                ErrorAmountMoreMax, ErrorAmountMoreBalance, ErrorPlayerWrongId,
                ErrorPlayerWrongCurrency,
                Success
            )

        data object Title : Translations(key = "title", mockValue = "Refill player account")
        data object PlayerId : Translations(key = "player_id", mockValue = "User ID")
        data object Name : Translations(key = "name", mockValue = "Name")
        data object User : Translations(key = "user", mockValue = "User")
        data object Amount : Translations(key = "amount", mockValue = "Payment amount")
        data object MinAmount : Translations(key = "min_amount", mockValue = "Minimal amount: %s")
        data object MaxAmount : Translations(key = "max_amount", mockValue = "Maximum amount: %s")
        data object Cashpoint : Translations(key = "cashpoint", mockValue = "Cash register")
        data object AddCashpoint : Translations(key = "add_cashpoint", mockValue = "Add cash register")
        data object NoCashpoints : Translations(key = "no_cashpoints", mockValue = "No cash registers")
        data object ReplenishFromCashpoint : Translations(
            key = "replenish_from_cashpoint",
            mockValue = "Replenish from cash register"
        )
        data object AddRequest : Translations(key = "add_request", mockValue = "Add request")
        data object Search : Translations(key = "search", mockValue = "Search...")
        data object SearchCancel : Translations(key = "search_cancel", mockValue = "Cancel")
        data object TitleEmpty : Translations(key = "title_empty", mockValue = "Nothing here yet")
        data object SubtitleEmpty : Translations(key = "subtitle_empty", mockValue = "You have no requests yet")
        data object TitleSearch : Translations(key = "title_search", mockValue = "No results found")
        data object SubtitleSearch : Translations(
            key = "subtitle_search",
            mockValue = "Try changing your search request"
        )
        data object TransactionNumber : Translations(key = "transaction_number", mockValue = "Transaction number")
        data object Waiting : Translations(key = "waiting", mockValue = "Waiting")
        data object Received : Translations(key = "received", mockValue = "Received")
        data object InProcessing : Translations(key = "in_processing", mockValue = "In processing")
        data object Processed : Translations(key = "processed", mockValue = "Processed")
        data object Completed : Translations(key = "completed", mockValue = "Completed")
        data object Canceled : Translations(key = "canceled", mockValue = "Canceled")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
        data object ErrorAmountLessMin : Translations(
            key = "error_amount_less_min",
            mockValue = "Minimum amount for refill - %s"
        )
        data object ErrorAmountMoreMax : Translations(
            key = "error_amount_more_max",
            mockValue = "Maximum amount for refill - %s"
        )
        data object ErrorAmountMoreBalance : Translations(
            key = "error_amount_more_balance",
            mockValue = "Not enough funds on the balance"
        )
        data object ErrorPlayerWrongId : Translations(key = "error_player_wrong_id", mockValue = "Invalid user ID")
        data object ErrorPlayerWrongCurrency : Translations(
            key = "error_player_wrong_currency",
            mockValue = "The player account currency does not match"
        )
        data object Success : Translations(key = "success", mockValue = "Application has been successfully registered!")
    }

    data object RefillPlayerSortPicker : Section("refill_player_sort_picker") {
        override val translations: List<Translations>
            get() = listOf(
                Title, SortNew, SortOld, SortBigAmount, SortSmallAmount, Apply
            )

        data object Title : Translations(key = "title", mockValue = "Sort")
        data object SortNew : Translations(key = "sort_new", mockValue = "New first")
        data object SortOld : Translations(key = "sort_old", mockValue = "Old first")
        data object SortBigAmount : Translations(key = "sort_big_amount", mockValue = "Big amount first")
        data object SortSmallAmount : Translations(key = "sort_small_amount", mockValue = "Small amount first")
        data object Apply : Translations(key = "apply", mockValue = "Apply")
    }

    data object RefillUsdtWalletType : Section("refill_usdt_wallet_type") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Search, SearchCancel, AddressErc, AddressTrc, Apply
            )

        data object Title : Translations(key = "title", mockValue = "Crypto-wallet type")
        data object Search : Translations(key = "search", mockValue = "Search...")
        data object SearchCancel : Translations(key = "search_cancel", mockValue = "Cancel")
        data object AddressErc : Translations(
            key = "address_erc",
            mockValue = "ERC20 (my crypto-wallet address starts with “0x”)"
        )
        data object AddressTrc : Translations(
            key = "address_trc",
            mockValue = "TRC20 (my crypto-wallet address starts with “T”)"
        )
        data object Apply : Translations(key = "apply", mockValue = "Apply")
    }

    data object SupportFileDelete : Section("support_file_delete") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Delete, Cancel
            )

        data object Title : Translations(key = "title", mockValue = "Delete the file?")
        data object Subtitle : Translations(key = "subtitle", mockValue = "The file will be removed from the message")
        data object Delete : Translations(key = "delete", mockValue = "Delete")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object Tfa : Section("tfa") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, ErrorWrongCode, ErrorLimits, ContactUs, TelegramBotUsername, Back
            )

        data object Title : Translations(key = "title", mockValue = "Two-factor authentication")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Enter the code from the authenticator app")
        data object ErrorWrongCode : Translations(key = "error_wrong_code", mockValue = "Incorrect code")
        data object ErrorLimits : Translations(
            key = "error_limits",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later."
        )
        data object ContactUs : Translations(key = "contact_us", mockValue = "contact us")
        data object TelegramBotUsername : Translations(key = "telegram_bot_username", mockValue = "example_support_bot")
        data object Back : Translations(key = "back", mockValue = "Back")
    }

    data object TfaDisableForm : Section("tfa_disable_form") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Password, ErrorWrongCodeOrPassword, ErrorLimits, Confirm, Cancel
            )

        data object Title : Translations(key = "title", mockValue = "Disable two-factor authentication")
        data object Subtitle : Translations(
            key = "subtitle",
            mockValue = "Enter the code from the authenticator app and your password"
        )
        data object Password : Translations(key = "password", mockValue = "Password")
        data object ErrorWrongCodeOrPassword : Translations(
            key = "error_wrong_code_or_password",
            mockValue = "Invalid code or password"
        )
        data object ErrorLimits : Translations(
            key = "error_limits",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later."
        )
        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")
        data object Cancel : Translations(key = "cancel", mockValue = "Cancel")
    }

    data object TfaEnableCode : Section("tfa_enable_code") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, ErrorWrongCode, ErrorLimits, Confirm, Back
            )

        data object Title : Translations(key = "title", mockValue = "Two-factor authentication")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Enter the code from the authenticator app")
        data object ErrorWrongCode : Translations(key = "error_wrong_code", mockValue = "Incorrect code")
        data object ErrorLimits : Translations(
            key = "error_limits",
            mockValue = "The number of code entry attempts has been surpassed. Please try again later."
        )
        data object Confirm : Translations(key = "confirm", mockValue = "Confirm")
        data object Back : Translations(key = "back", mockValue = "Back")
    }

    data object TfaEnableForm : Section("tfa_enable_form") {
        override val translations: List<Translations>
            get() = listOf(
                Title, Subtitle, Copied, Continue, Back
            )

        data object Title : Translations(key = "title", mockValue = "Two-factor authentication")
        data object Subtitle : Translations(key = "subtitle", mockValue = "Add the key to your authenticator app")
        data object Copied : Translations(key = "copied", mockValue = "Copied")
        data object Continue : Translations(key = "continue", mockValue = "Continue")
        data object Back : Translations(key = "back", mockValue = "Back")
    }

    companion object {
        /**
         * Every section object, so a key's section prefix can be matched back to its section. A
         * getter, so the nested objects are not touched while Translations itself initialises.
         */
        val sections: List<Section>
            get() = listOf(
                AppLocked, AccountBlocked, SignIn, Deposit, Transaction, WebimSdk, CashoutList,
                CashoutDelete, CashoutDeleted, CashoutError, CashoutSuccess, CashpointNoBrands,
                DepositAmount, RefillPlayerCanceled, RefillPlayerConfirmed, Contact, DepositClient,
                ConnectionAbsent, ConnectionSlow, DepositConfirmSure, RefillPlayerCancel,
                RefillPlayerConfirm, Main, LanguagePicker, Home, Error, PasswordRecovery,
                PasswordRecoveryFrozen, PasswordRecoverySuccess, PasswordCreate, Profile, PhonePicker,
                RefillCard, RefillAgentForm, RefillFailed, RefillGreenbackForm, RefillSuccess,
                RefillUsdt, RefillUsdtForm, RefillUsdtConfirm, RuleList, RuleAccept,
                SignUpCurrency, SignUpContactType, SignUp, TransactionBrand, TransactionFilters,
                Tickets, TicketsChat, TicketsImage, SignUpOtp, SignUpSuccess, TransactionHistory,
                Period, ReportForm, ReportSuccess, Generals,
                ChangePin, DeleteData, DeleteTheme, Settings, CashpointName, BiometricPrompt,
                Image, ImageSection, Imprint, PinConfirmation, Authentication, Splash,
                PinValidation, Filters, StartDate, EndDate, Markets, Users, PublicId,
                TransactionType, UpdateAvailable, UpdateDownloading, DataSyncLoading, SyncError, ThemeName,
                ThemeLogoError, ThemeLogo, TextOnActiveButtons, PrimaryColor, Transactions, Header,
                Navigation, Confirmation, Comment, ErrorDeviceScreen, Notification, ServerError,
                NoConnectionScreen, ErrorCashpoint, Keyboard, Theme, Buttons, NetworkError,
                NetworkImage, ReportErrorScreen, Tariff, RewardForm, DataError,
                Screensaver, Buttom, Screen, DepositCashout, MbNumber, WelcomeScreen, WarningForm,
                SupportChat, CashpointCreate, CashpointCreated, CashpointLocked, CashpointPicker,
                GoogleDisconnect, NotificationCard, NotificationList, PasswordCreated,
                PasswordRecoveryOtp, ProfileAddress, ProfileAddressSuccess, ProfileCountryPicker,
                PromoCodeCashpoint, PromoCodeList, PromoCodeSuccess,
                RefillCashpointList, RefillPlayerFailed, RefillPlayerForm,
                RefillPlayerSortPicker, RefillUsdtWalletType, SupportFileDelete, Tfa,
                TfaDisableForm, TfaEnableCode, TfaEnableForm
            )

        /**
         * A getter, so every read rebuilds the whole map; cache the result if it is read often.
         */
        val mapWithMocks: Map<String, String>
            get() = buildMap {
                // putAll overwrites existing keys, so if two sections yield the same map key, the
                // section listed later wins. A new section appears in mapWithMocks only after it
                // gets its own putAll line here.
                putAll(PasswordCreate.mapWithMock)
                putAll(PasswordRecoveryFrozen.mapWithMock)
                putAll(PasswordRecoverySuccess.mapWithMock)
                putAll(CashpointNoBrands.mapWithMock)
                putAll(PasswordRecovery.mapWithMock)
                putAll(SignIn.mapWithMock)
                putAll(AccountBlocked.mapWithMock)
                putAll(ConnectionAbsent.mapWithMock)
                putAll(ConnectionSlow.mapWithMock)
                putAll(Error.mapWithMock)
                putAll(LanguagePicker.mapWithMock)
                putAll(PhonePicker.mapWithMock)
                putAll(WarningForm.mapWithMock)
                putAll(Contact.mapWithMock)
                putAll(CashoutDelete.mapWithMock)
                putAll(CashoutDeleted.mapWithMock)
                putAll(CashoutError.mapWithMock)
                putAll(CashoutSuccess.mapWithMock)
                putAll(CashoutList.mapWithMock)
                putAll(DepositAmount.mapWithMock)
                putAll(RefillPlayerCancel.mapWithMock)
                putAll(RefillPlayerCanceled.mapWithMock)
                putAll(DepositClient.mapWithMock)
                putAll(RefillPlayerConfirmed.mapWithMock)
                putAll(DepositConfirmSure.mapWithMock)
                putAll(RefillPlayerConfirm.mapWithMock)
                putAll(Deposit.mapWithMock)
                putAll(Home.mapWithMock)
                putAll(AppLocked.mapWithMock)
                putAll(ProfileAddressSuccess.mapWithMock)
                putAll(ProfileAddress.mapWithMock)
                putAll(ProfileCountryPicker.mapWithMock)
                putAll(Profile.mapWithMock)
                putAll(RefillAgentForm.mapWithMock)
                putAll(RefillCard.mapWithMock)
                putAll(RefillFailed.mapWithMock)
                putAll(RefillGreenbackForm.mapWithMock)
                putAll(RefillSuccess.mapWithMock)
                putAll(RefillUsdtForm.mapWithMock)
                putAll(RefillUsdtConfirm.mapWithMock)
                putAll(RefillUsdt.mapWithMock)
                putAll(Period.mapWithMock)
                putAll(ReportForm.mapWithMock)
                putAll(ReportSuccess.mapWithMock)
                putAll(RewardForm.mapWithMock)
                putAll(TransactionHistory.mapWithMock)
                putAll(Tariff.mapWithMock)
                putAll(Transaction.mapWithMock)
                putAll(Main.mapWithMock)
                putAll(RuleAccept.mapWithMock)
                putAll(RuleList.mapWithMock)
                putAll(TicketsChat.mapWithMock)
                putAll(TicketsImage.mapWithMock)
                putAll(Tickets.mapWithMock)
                putAll(SupportChat.mapWithMock)
                putAll(WebimSdk.mapWithMock)
                putAll(SignUpContactType.mapWithMock)
                putAll(SignUpCurrency.mapWithMock)
                putAll(SignUpOtp.mapWithMock)
                putAll(SignUpSuccess.mapWithMock)
                putAll(SignUp.mapWithMock)
                putAll(UpdateAvailable.mapWithMock)
                putAll(UpdateDownloading.mapWithMock)
                putAll(TransactionFilters.mapWithMock)
                putAll(TransactionBrand.mapWithMock)
                putAll(TransactionType.mapWithMock)
                putAll(CashpointCreate.mapWithMock)
                putAll(CashpointCreated.mapWithMock)
                putAll(CashpointLocked.mapWithMock)
                putAll(CashpointPicker.mapWithMock)
                putAll(GoogleDisconnect.mapWithMock)
                putAll(NotificationCard.mapWithMock)
                putAll(NotificationList.mapWithMock)
                putAll(PasswordCreated.mapWithMock)
                putAll(PasswordRecoveryOtp.mapWithMock)
                putAll(PromoCodeCashpoint.mapWithMock)
                putAll(PromoCodeList.mapWithMock)
                putAll(PromoCodeSuccess.mapWithMock)
                putAll(RefillCashpointList.mapWithMock)
                putAll(RefillPlayerFailed.mapWithMock)
                putAll(RefillPlayerForm.mapWithMock)
                putAll(RefillPlayerSortPicker.mapWithMock)
                putAll(RefillUsdtWalletType.mapWithMock)
                putAll(SupportFileDelete.mapWithMock)
                putAll(Tfa.mapWithMock)
                putAll(TfaDisableForm.mapWithMock)
                putAll(TfaEnableCode.mapWithMock)
                putAll(TfaEnableForm.mapWithMock)
            }
    }
}


