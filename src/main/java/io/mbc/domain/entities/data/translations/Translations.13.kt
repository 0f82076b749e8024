package io.mbc.domain.entities.data.translations

/**
 * Sealed, so every entry is declared in this package and module, and a `when` over entries can be
 * checked for completeness.
 */
sealed class Translations {

    class Violation : Section("violation", null) {

        /**
         * Built anew on each call. An object left out of this list is not returned here, so add
         * each new entry both below and here.
         */
        override fun getTranslations(): List<Translations> = listOf(
            TitleBlocked,
            TitleWarning,
            SubtitleBlocked,
            SubtitleWarning,
            Description,
            Exit,
            Continue,
            Timer,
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
        )

        data object TitleBlocked : Translations(
            "title_blocked",
            "Your account is blocked!",
            null
        ) {
            // Returns a literal rather than the generated data-object name, so renaming the object
            // leaves this text unchanged. The same holds for every toString below.
            override fun toString() = "TitleBlocked"
        }

        data object TitleWarning : Translations(
            "title_warning",
            "Warning!",
            null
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
            null
        ) {
            override fun toString() = "SubtitleBlocked"
        }

        /**
         * Takes one %s argument for the account id, like SubtitleBlocked. The text ends without
         * closing punctuation.
         */
        data object SubtitleWarning : Translations(
            "subtitle_warning",
            "Dear Agent! Our security service has detected suspicious activity connected in" +
                    " your account <b>id%s</b> associated with",
            null
        ) {
            override fun toString() = "SubtitleWarning"
        }

        data object Description : Translations(
            "description",
            "Please continue your activity in accordance with the project rules in force." +
                    " In case of repeated violation, we will be forced to permanently block your account with no refund.",
            null
        ) {
            override fun toString() = "Description"
        }

        data object Exit : Translations(
            "exit",
            "Exit",
            null
        ) {
            override fun toString() = "Exit"
        }

        data object Continue : Translations(
            "continue",
            "Continue",
            null
        ) {
            override fun toString() = "Continue"
        }

        /**
         * Takes one %s argument for the seconds left. For example, 5 gives "Skip in 5 sec.".
         */
        data object Timer : Translations(
            "timer",
            "Skip in %s sec.",
            null
        ) {
            override fun toString() = "Timer"
        }

        data object RestrictionMultiAccounting : Translations(
            "restriction_multi_accounting",
            "Multi-accounting",
            null
        ) {
            override fun toString() = "RestrictionMultiAccounting"
        }

        data object RestrictionBonusHunting : Translations(
            "restriction_bonus_hunting",
            "Bonus hunting",
            null
        ) {
            override fun toString() = "RestrictionBonusHunting"
        }

        data object RestrictionBonusAbusing : Translations(
            "restriction_bonus_abusing",
            "Bonus abusing",
            null
        ) {
            override fun toString() = "RestrictionBonusAbusing"
        }

        data object RestrictionFakeRegistrationData : Translations(
            "restriction_fake_registration_data",
            "Fake registration data",
            null
        ) {
            override fun toString() = "RestrictionFakeRegistrationData"
        }

        data object RestrictionNonUseBlock : Translations(
            "restriction_non_use_block",
            "Non use block",
            null
        ) {
            override fun toString() = "RestrictionNonUseBlock"
        }

        data object RestrictionLowEconomy : Translations(
            "restriction_low_economy",
            "Low economy",
            null
        ) {
            override fun toString() = "RestrictionLowEconomy"
        }

        data object RestrictionTurnoverAbuse : Translations(
            "restriction_turnover_abuse",
            "Turnover Abuse",
            null
        ) {
            override fun toString() = "RestrictionTurnoverAbuse"
        }

        data object RestrictionAgentDecision : Translations(
            "restriction_agent_decision",
            "Agent decision",
            null
        ) {
            override fun toString() = "RestrictionAgentDecision"
        }

        data object RestrictionTest : Translations(
            "restriction_test",
            "Test",
            null
        ) {
            override fun toString() = "RestrictionTest"
        }

        data object RestrictionFakeReplenishmentCheck : Translations(
            "restriction_fake_replenishment_check",
            "Fake replenishment check",
            null
        ) {
            override fun toString() = "RestrictionFakeReplenishmentCheck"
        }

        data object RestrictionWithdrawalNotPaidToPlayer : Translations(
            "restriction_withdrawal_not_paid_to_player",
            "Withdrawal not paid to player",
            null
        ) {
            override fun toString() = "RestrictionWithdrawalNotPaidToPlayer"
        }

        data object RestrictionSuperCashpointBlock : Translations(
            "restriction_super_cashpoint_block",
            "Super cashpoint block",
            null
        ) {
            override fun toString() = "RestrictionSuperCashpointBlock"
        }

        data object RestrictionHighPokerTurnover : Translations(
            "restriction_high_poker_turnover",
            "High poker turnover",
            null
        ) {
            override fun toString() = "RestrictionHighPokerTurnover"
        }
    }

    class Webim : Section("webim", null) {

        /**
         * Built anew on each call. An object left out of this list is not returned here, so add
         * each new entry both below and here.
         */
        override fun getTranslations(): List<Translations> = listOf(
            Title,
            Subtitle,
            MessageHint,
            Today,
            UploadFailed,
            InvalidFileFormat,
            FileTooBig,
            FileTooSmall,
            FileLimit,
            SupportTyping,
            SupportAssistance,
            SupportBot,
            ImageLoadFailed,
        )

        data object Title : Translations(
            "title",
            "Support service requests",
            null
        ) {
            override fun toString() = "Title"
        }

        data object Subtitle : Translations(
            "subtitle",
            "Always in touch",
            null
        ) {
            override fun toString() = "Subtitle"
        }

        data object MessageHint : Translations(
            "message_hint",
            "Message",
            null
        ) {
            override fun toString() = "MessageHint"
        }

        data object Today : Translations(
            "today",
            "Today",
            null
        ) {
            override fun toString() = "Today"
        }

        /**
         * The key ("file_upload_failed") differs from the object name. Lookups go by the key
         * string, so renaming the object does not change the key.
         */
        data object UploadFailed : Translations(
            "file_upload_failed",
            "File upload failed",
            null
        ) {
            override fun toString() = "UploadFailed"
        }

        /**
         * The key puts "file" first ("file_invalid_format"), unlike the object name.
         */
        data object InvalidFileFormat : Translations(
            "file_invalid_format",
            "Invalid file format",
            null
        ) {
            override fun toString() = "InvalidFileFormat"
        }

        data object FileTooBig : Translations(
            "file_too_big",
            "File too big",
            null
        ) {
            override fun toString() = "FileTooBig"
        }

        data object FileTooSmall : Translations(
            "file_too_small",
            "File too small",
            null
        ) {
            override fun toString() = "FileTooSmall"
        }

        data object FileLimit : Translations(
            "file_limit",
            "File limit exceeded",
            null
        ) {
            override fun toString() = "FileLimit"
        }

        data object SupportTyping : Translations(
            "support_typing",
            "Typing....",
            null
        ) {
            override fun toString() = "SupportTyping"
        }

        data object SupportAssistance : Translations(
            "support_assistance",
            "Support assistance",
            null
        ) {
            override fun toString() = "SupportAssistance"
        }

        /**
         * Same default text as SupportAssistance. Only the key differs, so the two can still be
         * translated separately.
         */
        data object SupportBot : Translations(
            "support_bot",
            "Support assistance",
            null
        ) {
            override fun toString() = "SupportBot"
        }

        /**
         * The default contains a newline, so it shows on two lines.
         */
        data object ImageLoadFailed : Translations(
            "image_load_failed",
            "Image not loaded\ntry again",
            null
        ) {
            override fun toString() = "ImageLoadFailed"
        }
    }

    class WebimSdk : Section("webim_sdk", null) {

        /**
         * Holds a single entry, so each call returns a one-element list.
         */
        override fun getTranslations(): List<Translations> = listOf(Location)

        data object Location : Translations(
            "location",
            "example_apk_en",
            null
        ) {
            override fun toString() = "Location"
        }
    }
}
