package io.mbc.domain.entities.data.translations

/**
 * Each entry pairs a lookup key with an English mock text. Keys such as "title", "cancel" and
 * "continue" recur across sections, so an entry's key identifies it only together with its
 * section's key.
 */
sealed class Translations(
    val key: String,
    val mock: String,
) {

    class Deposit : Section(
        key = "deposit",
    ) {
        /**
         * Builds a new list on each read. Every entry this section declares must be listed here,
         * because this list is the only place the section enumerates its entries.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
            )

        data object Title : Translations(
            key = "title",
            mock = "Deposit account",
        )
    }

    class Transaction : Section(
        key = "transaction",
    ) {
        override val translations: List<Translations>
            get() = listOf(
                Title,
            )

        data object Title : Translations(
            key = "title",
            mock = "Cashier operations",
        )
    }

    class WebimSdk : Section(
        key = "webim_sdk",
    ) {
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
            mock = "mostbetcash_apk_en",
        )
    }

    class Cashout : Section(
        key = "cashout",
    ) {

        /**
         * The list order differs from the declaration order below, so nothing here relies on the
         * two matching. A new entry object needs a line here as well as its declaration.
         */
        override val translations: List<Translations>
            get() = listOf(
                Title,
                SearchHint,
                StubTitle,
                StubSubtitle,
                StubSearchTitle,
                StubSearchSubtitle,
                CodeHint,
                Confirm,
                TimerText,
                ErrorFillField,
                ErrorIncorrectCode,
            )

        data object CodeHint : Translations(
            key = "code_hint",
            mock = "Code",
        )

        data object Confirm : Translations(
            key = "confirm",
            mock = "Confirm",
        )

        data object ErrorFillField : Translations(
            key = "error_fill_field",
            mock = "Fill in the field",
        )

        data object ErrorIncorrectCode : Translations(
            key = "error_incorrect_code",
            mock = "Incorrect code",
        )

        data object SearchHint : Translations(
            key = "search_hint",
            mock = "Request number, amount, ID",
        )

        data object StubSearchSubtitle : Translations(
            key = "stub_search_subtitle",
            mock = "Try changing your search request",
        )

        data object StubSearchTitle : Translations(
            key = "stub_search_title",
            mock = "No results found",
        )

        data object StubSubtitle : Translations(
            key = "stub_subtitle",
            mock = "You have no active withdrawal requests",
        )

        data object StubTitle : Translations(
            key = "stub_title",
            mock = "Nothing here yet",
        )

        data object TimerText : Translations(
            key = "timer_text",
            mock = "The number of code entry attempts has been surpassed. Please try again later.",
        )

        data object Title : Translations(
            key = "title",
            mock = "Withdrawal request",
        )
    }

    /**
     * Its entries "cancel" and "title" reuse key strings found in CashoutError and in other
     * sections, so they stay apart only through the section key "cashout_cancel".
     */
    class CashoutCancel : Section(
        key = "cashout_cancel",
    ) {

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Delete,
                Cancel,
            )

        data object Cancel : Translations(
            key = "cancel",
            mock = "Cancel",
        )

        data object Delete : Translations(
            key = "delete",
            mock = "Yes, delete",
        )

        data object Title : Translations(
            key = "title",
            mock = "Are you sure you want to delete the withdrawal request?",
        )
    }

    class CashoutCanceled : Section(
        key = "cashout_canceled",
    ) {

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        data object Continue : Translations(
            key = "continue",
            mock = "Continue",
        )

        /**
         * The mock holds a single %s placeholder, so formatting it takes exactly one argument: "%s
         * returned to balance" with "100" gives "100 returned to balance".
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mock = "%s returned to balance",
        )

        data object Title : Translations(
            key = "title",
            mock = "Withdrawal request deleted",
        )
    }

    class CashoutError : Section(
        key = "cashout_error",
    ) {

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                TryAgain,
                Cancel,
            )

        data object Cancel : Translations(
            key = "cancel",
            mock = "Cancel",
        )

        data object Subtitle : Translations(
            key = "subtitle",
            mock = "Unfortunately, something went wrong and the requests weren't processed",
        )

        data object Title : Translations(
            key = "title",
            mock = "Something went wrong",
        )

        data object TryAgain : Translations(
            key = "try_again",
            mock = "Try again",
        )
    }

    class CashoutSuccess : Section(
        key = "cashout_success",
    ) {

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        data object Continue : Translations(
            key = "continue",
            mock = "Continue",
        )

        /**
         * Holds a single %s placeholder like CashoutCanceled.Subtitle, so it also takes exactly
         * one argument: "%s credited to the cash register" with "50" gives "50 credited to the
         * cash register".
         */
        data object Subtitle : Translations(
            key = "subtitle",
            mock = "%s credited to the cash register",
        )

        data object Title : Translations(
            key = "title",
            mock = "Withdrawal request confirmed",
        )
    }

    class CashpointNoBrands : Section(
        key = "cashpoint_no_brands",
    ) {

        override val translations: List<Translations>
            get() = listOf(
                Title,
                Subtitle,
                Continue,
            )

        data object Continue : Translations(
            key = "continue",
            mock = "Continue",
        )

        data object Subtitle : Translations(
            key = "subtitle",
            mock = "Payment methods for this cash register are temporarily unavailable. Don't worry, we are already working on it.",
        )

        data object Title : Translations(
            key = "title",
            mock = "Cash register operation is limited",
        )
    }


    companion object {
        /**
         * A getter, so every read creates a fresh instance of each section and rebuilds the whole
         * map; cache the result if it is read often.
         */
        val mapWithMocks: Map<String, String>
            get() = buildMap {
                // putAll overwrites existing keys, so if two sections yield the same map key, the
                // section listed later wins. A new section appears in mapWithMocks only after it
                // gets its own putAll line here.
                putAll(PasswordChange().mapWithMock)
                putAll(PasswordResetFrozen().mapWithMock)
                putAll(PasswordResetSuccess().mapWithMock)
                putAll(CashpointNoBrands().mapWithMock)
                putAll(PasswordReset().mapWithMock)
                putAll(Auth().mapWithMock)
                putAll(AccountBlocked().mapWithMock)
                putAll(ConnectionAbsent().mapWithMock)
                putAll(ConnectionSlow().mapWithMock)
                putAll(Error().mapWithMock)
                putAll(LanguagePicker().mapWithMock)
                putAll(PhonePicker().mapWithMock)
                putAll(Violation().mapWithMock)
                putAll(Contacts().mapWithMock)
                putAll(CashoutCancel().mapWithMock)
                putAll(CashoutCanceled().mapWithMock)
                putAll(CashoutError().mapWithMock)
                putAll(CashoutSuccess().mapWithMock)
                putAll(Cashout().mapWithMock)
                putAll(DepositAmount().mapWithMock)
                putAll(DepositCancel().mapWithMock)
                putAll(DepositCanceled().mapWithMock)
                putAll(DepositClient().mapWithMock)
                putAll(DepositCompleted().mapWithMock)
                putAll(DepositConfirmSure().mapWithMock)
                putAll(DepositConfirm().mapWithMock)
                putAll(Deposit().mapWithMock)
                putAll(Home().mapWithMock)
                putAll(AppLocked().mapWithMock)
                putAll(ProfileAddressSuccess().mapWithMock)
                putAll(ProfileAddress().mapWithMock)
                putAll(ProfileCountryPicker().mapWithMock)
                putAll(Profile().mapWithMock)
                putAll(RefillCardExtended().mapWithMock)
                putAll(RefillCard().mapWithMock)
                // This is the only entry read without constructing an instance first.
                putAll(RefillFailed.mapWithMock)
                putAll(RefillGreenback().mapWithMock)
                putAll(RefillProcessed().mapWithMock)
                putAll(RefillUsdtAmount().mapWithMock)
                putAll(RefillUsdtConfirm().mapWithMock)
                putAll(RefillUsdt().mapWithMock)
                putAll(Refill().mapWithMock)
                putAll(TransactionPeriod().mapWithMock)
                putAll(TransactionReport().mapWithMock)
                putAll(TransactionReportSuccess().mapWithMock)
                putAll(TransactionReward().mapWithMock)
                putAll(TransactionHistory().mapWithMock)
                putAll(TransactionTariff().mapWithMock)
                putAll(Transaction().mapWithMock)
                putAll(Main().mapWithMock)
                putAll(RulesAccept().mapWithMock)
                putAll(Rules().mapWithMock)
                putAll(TicketsChat().mapWithMock)
                putAll(TicketsImage().mapWithMock)
                putAll(Tickets().mapWithMock)
                putAll(Webim().mapWithMock)
                putAll(WebimSdk().mapWithMock)
                putAll(SignUpContactType().mapWithMock)
                putAll(SignUpCurrency().mapWithMock)
                putAll(SignUpOtp().mapWithMock)
                putAll(SignUpSuccess().mapWithMock)
                putAll(SignUp().mapWithMock)
                putAll(Update().mapWithMock)
                putAll(UpdateDownload().mapWithMock)
                putAll(TransactionFilters().mapWithMock)
                putAll(TransactionBrand().mapWithMock)
                putAll(TransactionType().mapWithMock)
            }
    }
}
