package io.mbc.domain.entities.data.translations

/**
 * Each entry pairs a lookup key with its English default text. Keys such as "title" and "reset"
 * repeat across sections, so a key is unique only within its own section's list.
 */
sealed class Translations(val key: String, val default: String) {

    class Transaction : Section("transaction") {
        /**
         * The getter builds a new list on every read. A data object declared in a section but left
         * out of its list is not returned by translations, so add new entries to both places.
         */
        override val translations: List<Translations>
            get() = listOf(Title)

        data object Title : Translations("title", "Cashier operations")
    }

    class TransactionBrand :
        Section("transaction_brand") {
        override val translations: List<Translations>
            get() = listOf(Title, Search, Selected, SelectAll, Reset)

        data object Title : Translations("title", "Brand")
        data object Search : Translations("search", "Search...")
        /**
         * Two %s placeholders are filled in order, e.g. 3 and 10 give "Selected 3 of 10".
         */
        data object Selected : Translations("selected", "Selected %s of %s")
        data object SelectAll : Translations("select_all", "Select all")
        data object Reset : Translations("reset", "Reset")
    }

    class TransactionFilters :
        Section("transaction_filter") {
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

        data object Title : Translations("title", "Filter")
        data object TransactionType : Translations("transaction_type", "Operation type")
        data object Brand : Translations("brand", "Brand")
        data object Deposit : Translations("deposit", "Deposit")
        data object Cashout : Translations("cashout", "Cashout")
        data object Fee : Translations("fee", "Fee")
        data object DepositCashpoint : Translations("deposit_cashpoint", "Deposit cashpoint")
        data object Reset : Translations("reset", "Reset")
        data object Apply : Translations("apply", "Apply")
    }

    class Deposit : Section("deposit") {
        override val translations: List<Translations>
            get() = listOf(Title)

        data object Title : Translations("title", "Deposit account")
    }

    class Tickets : Section("tickets") {
        override val translations: List<Translations>
            get() = listOf(Title, StubTitle, StubSubtle, TicketId)

        data object Title : Translations("title", "Support service requests")
        data object StubTitle : Translations("stub_title", "Nothing here yet")
        data object StubSubtle : Translations("stub_subtitle", "Empty request history")
        /**
         * One %s takes the ticket id, e.g. 42 gives "Ticket #42".
         */
        data object TicketId : Translations("ticket_id", "Ticket #%s")
    }

    class TicketsChat : Section("tickets_chat") {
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
        data object StubTitle : Translations("stub_title", "The request is closed")
        data object StubSubtitle :
            Translations(
                "stub_subtitle",
                "Thank you for reaching out. It is now closed, and you do not need to take any further action."
            )

        data object MessageHint : Translations("message_hint", "Enter the message")
        data object TicketId : Translations("ticket_id", "Ticket #%s")
        /**
         * The 5 MB figure here is only display text and is not used in any check in this file.
         */
        data object ErrorFileSize : Translations("error_file_size", "File too big (exceeds 5 MB)")
        data object ErrorFileRestriction : Translations("error_file_restriction", "Invalid format file")
    }

    class TicketsImage : Section("tickets_image") {
        override val translations: List<Translations>
            get() = listOf(Save, FileSavedInfo)

        data object Save : Translations("save", "Save")
        data object FileSavedInfo : Translations("file_saved_info", "The file has been saved to the device")
    }

    class SignUpOtp :
        Section("sign_up_otp") {
        override val translations: List<Translations>
            get() = listOf(Title, Header, Description, CodeSent, Send, Timeout)

        data object Title : Translations("title", "Email verification")
        data object Header : Translations("header", "Enter the confirmation code")
        data object Description :
            Translations(
                "description",
                "We've sent a verification code to the email address you indicated when registering:"
            )

        data object CodeSent : Translations("code_sent", "The code has been resent")
        data object Send : Translations("send", "Send again")
        /**
         * The single %s receives the remaining wait before the code can be sent again.
         */
        data object Timeout : Translations("timeout", "Will be available in %s")
    }

    class SignUpSuccess : Section("sign_up_success") {
        override val translations: List<Translations>
            get() = listOf(Title, Description, Enter)

        data object Title : Translations("title", "You have successfully signed up")
        data object Description :
            Translations("description", "We've sent authorization data to the specified contacts")

        data object Enter : Translations("enter", "To login")
    }
}
