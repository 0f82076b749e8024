package io.mbc.domain.entities.data.translations

// This file shows one part of the Translations class: the refill and rules section types with their
// translation entries. Used here but declared in another part of the class:
//   abstract class Section
sealed class Translations(val id: String, val defaultText: String?) {
    class RefillGreenback : Section("refill_greenback") {
        /**
         * The list is written out by hand, so a new data object in this section must be added here
         * too. The list order need not follow the declaration order below.
         */
        override val translations = listOf(
            Title,
            Upi,
            UpiDescription,
            UpiId,
            UpiName,
            UpiWalletId,
            UpiTransactionId,
            Uzcard,
            WalletNumber,
            Visa,
            TransactionNumber,
        )

        /**
         * Ids such as "title", "continue", "amount" and "usdt" are reused in several sections, so
         * an id alone does not tell entries apart. The section key given to Section is the only
         * part that differs.
         */
        data object Title : Translations(
            id = "title",
            defaultText = "Make a deposit",
        )

        data object TransactionNumber : Translations(
            id = "transaction_number",
            defaultText = "Transaction number",
        )

        data object Upi : Translations(
            id = "upi",
            defaultText = "UPI",
        )

        data object UpiDescription : Translations(
            id = "upi_description",
            defaultText = "Please make a transfer to the following account before requesting a deposit",
        )

        data object UpiId : Translations(
            id = "upi_id",
            defaultText = "Wallet Number",
        )

        data object UpiName : Translations(
            id = "upi_name",
            defaultText = "Wallet Name",
        )

        data object UpiTransactionId : Translations(
            id = "upi_transaction_id",
            defaultText = "UTR",
        )

        data object UpiWalletId : Translations(
            id = "upi_wallet_id",
            defaultText = "UPI Wallet Number",
        )

        data object Uzcard : Translations(
            id = "uzcard",
            defaultText = "Uzcard",
        )

        data object Visa : Translations(
            id = "visa",
            defaultText = "Visa",
        )

        data object WalletNumber : Translations(
            id = "wallet_number",
            defaultText = "Wallet number",
        )
    }

    class RefillProcessed : Section("refill_processed") {
        override val translations = listOf(
            Title,
            Description,
            Continue,
        )

        data object Title : Translations(
            id = "title",
            defaultText = "The payment is in process",
        )

        data object Description : Translations(
            id = "description",
            defaultText = "Your payment will be processed if the funds are credited to the wallet. " +
                "Usually this process takes no more than 5 minutes.",
        )

        data object Continue : Translations(
            id = "continue",
            defaultText = "Continue",
        )
    }

    class RefillUsdt : Section("refill_usdt") {
        override val translations = listOf(
            Title,
            Subtitle,
        )

        data object Title : Translations(
            id = "title",
            defaultText = "Top up cashier",
        )

        data object Subtitle : Translations(
            id = "subtitle",
            defaultText = "USDT",
        )
    }

    class RefillUsdtAmount : Section("refill_usdt_amount") {
        /**
         * This section has no Title entry, and its list starts with Description.
         */
        override val translations = listOf(
            Description,
            CryptoWalletType,
            Amount,
            MinAmount,
            Continue,
            Usdt,
            ErcAddress,
            TrcAddress,
        )

        data object CryptoWalletType : Translations(
            id = "crypto_wallet_type",
            defaultText = "Crypto-wallet type",
        )

        data object Description : Translations(
            id = "description",
            defaultText = "First, you need to select the type of crypto-wallet from which " +
                "you will replenish the balance",
        )

        data object Amount: Translations(
            id = "amount",
            defaultText = "Payment amount",
        )

        /**
         * The default text holds one %s, so it must be formatted with exactly one argument.
         * Formatting with none throws, and extra arguments are ignored.
         */
        data object MinAmount: Translations(
            id = "min_amount",
            defaultText = "Minimal amount: %s",
        )

        data object Continue: Translations(
            id = "continue",
            defaultText = "Continue",
        )

        data object Usdt: Translations(
            id = "usdt",
            defaultText = "USDT",
        )

        data object ErcAddress: Translations(
            id = "erc_address",
            defaultText = "ERC20 (my crypto-wallet address starts with “0x”)",
        )

        data object TrcAddress: Translations(
            id = "trc_address",
            defaultText = "TRC20 (my crypto-wallet address starts with “T”)",
        )
    }

    class RefillUsdtConfirm : Section("refill_usdt_confirm") {
        override val translations = listOf(
            CryptoWallet,
            Copy,
            Copied,
            CurrentRate,
            Amount,
            ExpireDate,
            Transferred,
            Usdt,
            Address,
            AddressCopied,
        )

        data object CryptoWallet : Translations(
            id = "crypto_wallet",
            defaultText = "Crypto-wallet number for transfer",
        )

        data object Copy : Translations(
            id = "copy",
            defaultText = "Copy",
        )

        data object Copied : Translations(
            id = "copied",
            defaultText = "The number is copied",
        )

        data object CurrentRate : Translations(
            id = "current_rate",
            defaultText = "Current rate",
        )

        /**
         * This object is separate from RefillUsdtAmount.Amount and only shares its id and text, so
         * editing one does not change the other.
         */
        data object Amount : Translations(
            id = "amount",
            defaultText = "Payment amount",
        )

        data object ExpireDate : Translations(
            id = "expire_date",
            defaultText = "The payment must be done until",
        )

        data object Transferred : Translations(
            id = "transferred",
            defaultText = "I've transferred the funds",
        )

        /**
         * This object is separate from RefillUsdtAmount.Usdt, so a change to the text has to be
         * made in both sections.
         */
        data object Usdt: Translations(
            id = "usdt",
            defaultText = "USDT",
        )

        data object Address: Translations(
            id = "address",
            defaultText = "Address",
        )

        data object AddressCopied: Translations(
            id = "address_copied",
            defaultText = "The text has been successfully copied",
        )
    }

    class Rules : Section("rules") {
        override val translations = listOf(
            Title,
            Version,
        )

        data object Title : Translations(
            id = "title",
            defaultText = "Rules",
        )

        /**
         * The default text holds one %s, so it needs exactly one format argument, just as
         * MinAmount does.
         */
        data object Version : Translations(
            id = "version",
            defaultText = "%s version",
        )
    }

    class RulesAccept : Section("rules_accept") {
        override val translations = listOf(
            Title,
            Confirmation,
            Continue,
            LogoutTitle,
            Ok,
            Cancel,
        )

        data object Title : Translations(
            id = "title",
            defaultText = "Terms of Use",
        )

        /**
         * The braces are literal characters in the default text. They are not a format specifier,
         * so String.format would leave them in place.
         */
        data object Confirmation : Translations(
            id = "confirmation",
            defaultText = "I confirm that I am of legal age and agree with {the application rules}",
        )

        data object Continue : Translations(
            id = "continue",
            defaultText = "Accept and continue",
        )

        data object LogoutTitle : Translations(
            id = "logout_title",
            defaultText = "Are you sure you want to close the window?",
        )

        data object Ok : Translations(
            id = "ok",
            defaultText = "Ok",
        )

        data object Cancel : Translations(
            id = "cancel",
            defaultText = "Cancel",
        )
    }
}
