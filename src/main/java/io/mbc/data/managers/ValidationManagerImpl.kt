/*
 * Checks user input fields and returns a status enum instead of throwing: EMPTY, INVALID or VALID,
 * plus IS_NOT_MOBILE from the one-argument validatePhone. Plain fields use length rules or
 * precompiled patterns from the companion object. Phone checks parse once with no region to find
 * the number's region, then parse again with that region. Every exception is turned into INVALID,
 * so phone input must carry its calling code.
 */
package io.mbc.data.managers

import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.mbc.core.extensions.unsafeLazy
import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.enums.validation.ValidationStatus
import io.mbc.domain.managers.ValidationManager
import io.mbc.domain.providers.PhoneNumberUtilProvider
import java.util.regex.Pattern
import javax.inject.Inject

class ValidationManagerImpl @Inject constructor(
    phoneNumberUtilProvider: PhoneNumberUtilProvider
) : ValidationManager {

    private val phoneNumberUtil: PhoneNumberUtil by unsafeLazy { phoneNumberUtilProvider.provide() }

    /**
     * Length alone decides: "Al" is INVALID and "Ann" VALID; characters are not checked.
     */
    override fun validateName(name: String): ValidationStatus {
        return when {
            name.isEmpty() -> ValidationStatus.EMPTY
            name.length < NAME_MIN_LENGTH -> ValidationStatus.INVALID
            else -> ValidationStatus.VALID
        }
    }

    override fun validateEmail(email: String): ValidationStatus {
        val isValid = REGEX_EMAIL.matcher(email).matches()

        return when {
            email.isEmpty() -> ValidationStatus.EMPTY
            isValid -> ValidationStatus.VALID
            else -> ValidationStatus.INVALID
        }
    }

    /**
     * EMPTY is judged on phone, but phoneWithCode is what gets parsed, with only spaces removed. A
     * number without a leading "+" cannot be parsed with no region and ends as INVALID.
     */
    override fun validatePhone(phoneWithCode: String, phone: String): ValidationStatus {
        if (phone.isBlank()) return ValidationStatus.EMPTY
        return try {
            val formatedPhone = phoneWithCode.replace(" ", "")
            val numberProto = phoneNumberUtil.parse(formatedPhone, "")
            // Declared as non-null String, so a null region from the library throws at this
            // assignment and is caught as INVALID.
            val regionCode: String = phoneNumberUtil.getRegionCodeForNumber(numberProto)
            val number = phoneNumberUtil.parse(formatedPhone, regionCode)
            if (phoneNumberUtil.isValidNumber(number).not()) {
                ValidationStatus.INVALID
            } else {
                ValidationStatus.VALID
            }
        } catch (e: Exception) {
            ValidationStatus.INVALID
        }
    }

    /**
     * Keeps digits only, so "+7 (912) 345-67-89" is parsed as "+79123456789". Uses isEmpty, so
     * whitespace-only input is not EMPTY here and goes down the parse path.
     */
    override fun validatePhone(phone: String): ValidationPhoneStatus {
        val status = if (phone.isEmpty()) {
            ValidationPhoneStatus.EMPTY
        } else {
            try {
                val newNumberToCheck = phone.filter { it.isDigit() }
                val numberProto = phoneNumberUtil.parse("+$newNumberToCheck", "")
                val regionCode: String = phoneNumberUtil.getRegionCodeForNumber(numberProto)
                val number = phoneNumberUtil.parse("+$newNumberToCheck", regionCode)
                // The number type decides, not isValidNumber: MOBILE or FIXED_LINE_OR_MOBILE is
                // VALID, UNKNOWN is INVALID, and any other type is IS_NOT_MOBILE.
                val numberType = phoneNumberUtil.getNumberType(number)
                when (numberType) {
                    PhoneNumberUtil.PhoneNumberType.UNKNOWN -> {
                        ValidationPhoneStatus.INVALID
                    }
                    PhoneNumberUtil.PhoneNumberType.MOBILE,
                    PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE -> {
                        ValidationPhoneStatus.VALID
                    }
                    else -> {
                        ValidationPhoneStatus.IS_NOT_MOBILE
                    }
                }
            } catch (e: Exception) {
                ValidationPhoneStatus.INVALID
            }
        }
        return status
    }

    /**
     * Only spaces are removed. Non-mobile types fall into INVALID, so a fixed line gives the same
     * result as an unparsable number.
     */
    override fun validatePhoneIsMobile(phone: String): ValidationStatus {
        val status = if (phone.isEmpty()) {
            ValidationStatus.EMPTY
        } else {
            try {
                val formatedPhone = phone.replace(" ", "")
                val numberProto = phoneNumberUtil.parse(formatedPhone, "")
                val regionCode: String = phoneNumberUtil.getRegionCodeForNumber(numberProto)
                val number = phoneNumberUtil.parse(formatedPhone, regionCode)
                when (phoneNumberUtil.getNumberType(number)) {
                    PhoneNumberUtil.PhoneNumberType.MOBILE,
                    PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE -> {
                        ValidationStatus.VALID
                    }
                    else -> {
                        ValidationStatus.INVALID
                    }
                }
            } catch (e: Exception) {
                ValidationStatus.INVALID
            }
        }
        return status
    }

    /**
     * Blank rather than empty gives EMPTY here. Only length is checked: "ab_c" is INVALID and
     * "abcde" VALID.
     */
    override fun validateTelegram(telegram: String): ValidationStatus {
        return when {
            telegram.isBlank() -> ValidationStatus.EMPTY
            telegram.length < TELEGRAM_MIN_LENGTH -> ValidationStatus.INVALID
            else -> ValidationStatus.VALID
        }
    }

    override fun validateFranchiseeId(franchiseeId: String): ValidationStatus {
        val isValid = REGEX_FRANCHISEE_ID.matcher(franchiseeId).matches()

        return when {
            franchiseeId.isEmpty() -> ValidationStatus.EMPTY
            isValid -> ValidationStatus.VALID
            else -> ValidationStatus.INVALID
        }
    }

    /**
     * All three rules must hold: six or more characters, a digit and an ASCII Latin letter.
     * "abc123" is VALID; "abcdef" and "123456" are INVALID.
     */
    override fun validatePassword(password: String): ValidationStatus {
        return when {
            password.isEmpty() -> ValidationStatus.EMPTY
            !PASSWORD_REGEX_LENGTH.matches(password) -> ValidationStatus.INVALID
            !PASSWORD_REGEX_DIGITS.matches(password) -> ValidationStatus.INVALID
            !PASSWORD_REGEX_LETTER.matches(password) -> ValidationStatus.INVALID
            else -> ValidationStatus.VALID
        }
    }

    /**
     * Exactly four characters, all digits: "12a4" has length 4 but only three digits, so it is
     * INVALID.
     */
    override fun validateOtp(otp: String): ValidationStatus {
        return when {
            otp.isEmpty() -> ValidationStatus.EMPTY
            otp.length != OTP_LENGTH -> ValidationStatus.INVALID
            otp.count { it.isDigit() } != OTP_LENGTH -> ValidationStatus.INVALID
            else -> ValidationStatus.VALID
        }
    }

    companion object {
        private const val NAME_MIN_LENGTH = 3
        private const val TELEGRAM_MIN_LENGTH = 5
        private const val OTP_LENGTH = 4

        private val REGEX_EMAIL =
            Pattern.compile("^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w{2,}([-.]\\w+)*$")
        const val REGEX_EMAIL_INPUT = "^[a-zA-Z0-9_.@-]+$"
        /**
         * "F" followed by zero to ten digits: "F" and "F0123456789" pass, while "f1" and an id
         * with eleven digits fail.
         */
        private val REGEX_FRANCHISEE_ID = Pattern.compile("^F\\d{0,10}$")
        const val REGEX_NAME = "^[a-zA-Zа-яА-ЯёЁ\\s\\-.']+$"
        const val REGEX_TELEGRAM_INPUT = "^[a-zA-Z0-9._]*$"
        val telegramRegex: Regex = "^[a-zA-Z0-9._]*$".toRegex()

        private val PASSWORD_REGEX_LENGTH = "^.{6,}$".toRegex()
        private val PASSWORD_REGEX_DIGITS = ".*\\d.*".toRegex()
        private val PASSWORD_REGEX_LETTER = ".*[A-Za-z].*".toRegex()
    }
}
