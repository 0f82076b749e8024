package io.mbc.domain.entities.data.translations

/**
 * Root of every translation entry. The key is a short local name such as "title", so the same key
 * can appear in different sections. The second argument is the default English text, and some
 * entries leave it out.
 */
sealed class Translations(val key: String, value: String? = null) {

    data object TransactionNumber : Translations("transaction_number", "Transaction number")

    /**
     * The entry list holds only Title. Any entry added to this section must also be added there.
     */
    class Deposit : Section("deposit") {

        /**
         * The same key "title" is also used by RefillGreenback.Title, so a key is unique only
         * within its section.
         */
        data object Title : Translations("title", "Deposit account")

        /**
         * A custom getter builds a new list on every read.
         */
        override val translations: List<Translations>
            get() = listOf(Title)
    }

    class RefillGreenback : Section("refill_greenback") {

        data object Title : Translations("title", "Refill balance")
        /**
         * Inside RefillGreenback, the name Deposit refers to this object and not to the outer
         * Deposit section class.
         */
        data object Deposit : Translations("deposit", "Deposit")
        data object Amount : Translations("amount", "Amount")
        /**
         * The %s placeholder takes one formatting argument.
         */
        data object MinAmount : Translations("min_amount", "Minimal amount: %s")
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
         * These Upi entries give a key only, with no default text.
         */
        data object UpiDescription : Translations("upi_description")
        data object UpiId : Translations("upi_id")
        data object UpiName : Translations("upi_name")
        data object UpiWalletId : Translations("upi_wallet_id")
        data object UpiTransactionId : Translations("upi_transaction_id")

        data object PhonepeDescription : Translations(
            "phonepe_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        data object PhonepeBankName : Translations("phonepe_bank_name", "Bank name")
        data object PhonepeWalletId : Translations("phonepe_wallet_id", "Wallet ID")
        data object PhonepeWalletName : Translations("phonepe_wallet_name", "Wallet number")

        data object PayTmDescription : Translations(
            "pay_tm_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        data object PayTmWalletNumber : Translations("pay_tm_wallet_number", "Wallet Number")
        data object PayTmWalletName : Translations("pay_tm_wallet_name", "Wallet Name")
        data object PayTmTransactionId : Translations("pay_tm_transaction_id", "UTR")

        data object GpayDescription : Translations(
            "gpay_description",
            "Please make a transfer to the following account before requesting a deposit"
        )
        data object GpayBankName : Translations("gpay_bank_name", "Bank name")
        data object GpayRequisiteWalletId : Translations("gpay_requisite_wallet_id", "Wallet ID")
        data object GpayWalletId : Translations("gpay_wallet_id", "Upi Id number")
        data object GpayWalletName : Translations("gpay_wallet_name", "Wallet Name")
        data object GpayTransactionId : Translations("gpay_transaction_id", "UTR")

        data object BkashDescription : Translations(
            "bkash_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        data object NagadDescription : Translations(
            "nagad_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        data object RocketDescription : Translations(
            "rocket_description",
            "Please make a transfer to the following account before requesting a deposit"
        )

        data object WalletNumber : Translations("wallet_number", "Wallet Number")

        /**
         * These entries sit under the "steps" key, nested inside "refill_greenback". They are not
         * part of the RefillGreenback list.
         */
        sealed class Steps : Section("steps") {

            // The %s placeholder takes the request ID.
            data object ZeroStep : Translations("zero_step", "Complete the payment for request ID %s")
            data object FirstStep : Translations(
                "first_step",
                "Enter your receipt from the exchange in the center field"
            )
            data object SecondStep : Translations("second_step", "Upload a screenshot of the recepit")
            data object ThirdStep : Translations(
                "third_step",
                "After uploading the screenshot click on the Verify button and wait for the verification result"
            )
        }

        data object Copied : Translations("copied", "Copied")

        data object ErrorAmountEmpty : Translations("error_amount_empty", "Fill in the field")
        /**
         * The %s placeholder takes the minimum amount.
         */
        data object ErrorAmountMin : Translations("error_amount_min", "Minimum amount for refill - %s")
        /**
         * The %s placeholder takes the maximum amount.
         */
        data object ErrorAmountMax : Translations("error_amount_max", "Maximum amount for refill - %s")
        data object ErrorCustomerTransactionIdEmpty :
            Translations("error_customer_transaction_id_empty", "Fill in the field")

        data object ErrorCustomerTransactionIdIncorrect :
            Translations("error_customer_transaction_id_incorrect", "Incorrect code")

        data object ErrorCustomerWalletIdEmpty :
            Translations("error_customer_wallet_id_empty", "Fill in the field")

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
                Translations.TransactionNumber, Copied, ErrorAmountEmpty, ErrorAmountMin,
                ErrorAmountMax, ErrorCustomerTransactionIdEmpty, ErrorCustomerTransactionIdIncorrect,
                ErrorCustomerWalletIdEmpty, ErrorCustomerWalletIdIncorrect,
            )
    }


    /**
     * A section passes only its key to the root, so it has no default text of its own.
     */
    sealed class Section(key: String) : Translations(key) {

        abstract val translations: List<Translations>
    }
}
