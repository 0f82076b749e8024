package io.mbc.domain.entities.data.translations

/**
 * Ids such as "title", "from" and "to" repeat across sections, so an id is distinct only together
 * with the name its section passes to Section. defaultValue holds the English text for each id.
 */
sealed class Translations(val translationId: String, val defaultValue: String) {

    class Deposit : Section("deposit") {

        data object Title : Translations("title", "Deposit account")

        override val translations: List<Translations>
            get() = listOf(
                Title,
            )
    }

    class TransactionHistory : Section("translation_history") {

        data object Search : Translations("search", "Search...")

        data object Cancel : Translations("cancel", "Cancel")
        data object Tariffs : Translations("tariffs", "Tariffs")
        data object Deposit : Translations("deposit", "Deposit")
        data object Withdrawal : Translations("withdrawal", "Withdrawals")
        data object CommissionPayout : Translations("commission_payout", "Commission payout")

        data object Suggestion : Translations("suggestion", "Transactions can be searched by amount")
        data object StubTitle : Translations("stub_title", "Nothing here yet")
        data object StubSubtitle : Translations("stub_subtitle", "You haven't interacted with the cashier")
        data object StubSearchTitle : Translations("stub_search_title", "No results found")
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
        data object TitleReward : Translations("title_reward", "Reward for operations")
        data object RewardChanged : Translations("reward_changed", "Paid out with changes")
        data object TitleExternal : Translations("title_external", "Top up cashier")
        data object BankTransfer : Translations("bank_transfer", "Bank Transfer")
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

    class TransactionPeriod : Section("transaction_period") {

        data object Title : Translations("title", "Period selection")
        data object From : Translations("from", "From")
        data object To : Translations("to", "To")
        data object Apply : Translations("apply", "Apply")
        data object Reset : Translations("reset", "Reset")

        override val translations: List<Translations>
            get() = listOf(
                Title,
                From,
                To,
                Apply,
                Reset,
            )
    }

    class TransactionReport : Section("transaction_report") {

        data object Title : Translations("title", "Send upload via email")
        data object ReportingPeriod : Translations("reporting_period", "Reporting period")
        data object From : Translations("from", "From")
        data object To : Translations("to", "To")
        data object Month : Translations("month", "Month")
        data object Quarter : Translations("quarter", "Quarter")
        data object Year : Translations("year", "Year")
        data object Brand : Translations("brand", "Brand")
        data object Language : Translations("language", "Reporting language")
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
                Language,
                ReportingPeriod,
                From,
                To,
                Email,
                Month,
                Quarter,
                Year,
                Send,
                ErrorEmailEmpty,
                ErrorEmailInvalid,
            )
    }

    class TransactionReportSuccess : Section("transaction_report_success") {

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
}
