package io.mbc.domain.entities.data.translations

/**
 * Base for every text entry: key is its lookup name and translation is the built-in English text.
 * Keys such as "title" repeat across sections, so a key is only distinct within one section.
 */
sealed class Translations(open val key: String, open val translation: String) {

    /**
     * Groups entries under a section key; only entries returned by getTranslations belong to the
     * section.
     */
    sealed class Section(val key: String) {
        /**
         * The default is empty, so a section that does not override it contributes no entries.
         */
        open fun getTranslations(): List<Translations> = emptyList()
    }

    class RefillCard : Section("refill_card") {
        /**
         * A new data object must also be added here, or the section leaves it out. The order here
         * does not follow the declaration order.
         */
        override fun getTranslations() = listOf(
            Title, Description,
            Amount, MinimalAmount, MinimumAmount, MaximumAmount,
            ReceiptAttach, ReceiptFile, ReceiptRestrictions, ReceiptErrorSize,
            ReceiptErrorRestriction, ErrorReceiptLoading, Confirm, Success
        )

        data object Title : Translations("title", "Top up cashier")
        data object Description : Translations("description", "Enter the payment amount and attach the payment receipt to finish")
        data object Amount : Translations("amount", "Payment amount")
        /**
         * Holds one %s placeholder, so formatting needs exactly one argument, e.g. "100" gives
         * "Minimal amount: 100".
         */
        data object MinimalAmount : Translations("minimal_amount", "Minimal amount: %s")
        data object MinimumAmount : Translations("minimum_amount", "Minimum amount for refill - %s")
        data object MaximumAmount : Translations("max_amount", "Maximum amount for refill - %s")
        data object ReceiptAttach : Translations("receipt_attach", "Attach a receipt")
        data object ReceiptFile : Translations("receipt_file", "Receipt file")
        data object ReceiptRestrictions : Translations("receipt_restrictions", ".jpg, .png, up to 5 Mb")
        data object Confirm : Translations("confirm", "Confirm")

        data object Success: Translations(
            "success",
            "Application has been successfully registered!"
        )
        data object ReceiptErrorSize: Translations(
            "receipt_error_size",
            "The maximum size of the receipt file must not succeed 5 mb"
        )
        data object ReceiptErrorRestriction: Translations("receipt_error_restriction", "Invalid format file")
        data object ErrorReceiptLoading: Translations("error_receipt_loading", "Failed to load the file! Choose the file format: jpg, phg, pdf with a size of 5 MB")
    }

    class RefillCardExtended : Section("refill_card_extended") {
        override fun getTranslations() = listOf(
            Title, Step, StepOne, StepTwo,
            Card, Amount,
            MinimalAmount, MinimumAmount, MaximumAmount, CardEnding,
            ReceiptAttach, ReceiptRestrictions,
            ReceiptFile, Confirm, Copied, ErrorCardEndingEmpty,
            ErrorReceiptLoading, ErrorReceiptSize,
            ErrorReceiptRestriction
        )

        data object Title : Translations("title", "Top up cashier")

        /**
         * Takes an integer for %d, e.g. 1 gives "Step 1:". A string argument makes String.format
         * throw.
         */
        data object Step : Translations("step", "Step %d:")
        data object StepOne : Translations("step_one", "Transfer funds to the invoice details")
        data object StepTwo : Translations("step_two", "Enter the payment amount, the last 4 digits of your card, and attach the payment receipt. To confirm the payment, please contact our Support Service")
        data object Card : Translations("card", "Card")
        data object Amount : Translations("amount", "Payment amount")

        data object MinimalAmount : Translations("minimal_amount", "Minimal amount: %s")
        data object MinimumAmount : Translations("minimum_amount", "Minimum amount for refill - %s")
        data object MaximumAmount : Translations("maximum_amount", "Maximum amount for refill - %s")
        data object CardEnding : Translations("card_ending", "The last 4 card numbers")
        data object ReceiptAttach : Translations("receipt_attach", "Attach a receipt")
        data object ReceiptRestrictions : Translations("receipt_restrictions", ".jpg, .png, up to 5 Mb")
        data object ReceiptFile : Translations("receipt_file", "Receipt file")

        data object Confirm : Translations("confirm", "Confirm")

        data object Copied : Translations("copied", "The text has been successfully copied")

        data object ErrorCardEndingEmpty : Translations("error_card_ending_empty", "Fill in the field")

        data object ErrorReceiptLoading: Translations("error_receipt_loading", "Failed to load the file! Choose the file format: jpg, phg, pdf with a size of 5 MB")
        data object ErrorReceiptSize: Translations(
            "error_receipt_size",
            "The maximum size of the receipt file must not succeed 5 mb"
        )
        data object ErrorReceiptRestriction: Translations("error_receipt_restriction", "Invalid format file")
    }

    /**
     * Declared as an object, so there is a single shared instance, while the other sections are
     * created per instance.
     */
    object RefillFailed : Section("refill_failed") {
        override fun getTranslations() = listOf(Title, Description, Support, Continue)

        data object Title : Translations("title", "Something went wrong")
        data object Description : Translations("description", "We tried to process your payment, but something didn't work. Try again. If the error persists, please contact")
        data object Support : Translations("support", "Support")
        data object Continue : Translations("continue", "Continue")
    }

    /**
     * Has no override, so it lists no entries.
     */
    class RefillGreenback : Section("refill_greenback")
}
