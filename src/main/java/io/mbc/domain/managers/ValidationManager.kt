/*
 * Runs synchronous checks on form input that return ValidationStatus, except the single-argument
 * validatePhone, which returns ValidationPhoneStatus. Both deprecated phone checks are still part
 * of the contract, so each implementation must provide them.
 */
package io.mbc.domain.managers

import io.mbc.domain.enums.validation.ValidationPhoneStatus
import io.mbc.domain.enums.validation.ValidationStatus

interface ValidationManager {
    fun validateEmail(email: String): ValidationStatus

    fun validateName(name: String): ValidationStatus

    fun validateFranchiseeId(franchiseeId: String): ValidationStatus

    fun validatePassword(password: String): ValidationStatus

    @Deprecated("Use fun validatePhone(phone: String)")
    fun validatePhone(phoneWithCode: String, phone: String): ValidationStatus

    /**
     * Takes the place of both deprecated phone checks, using one phone string instead of a
     * code-prefixed and plain pair.
     */
    fun validatePhone(phone: String): ValidationPhoneStatus

    fun validateOtp(otp: String): ValidationStatus

    fun validateTelegram(telegram: String): ValidationStatus

    @Deprecated("Use fun validatePhone(phone: String): ValidationPhoneStatus")
    fun validatePhoneIsMobile(phone: String): ValidationStatus
}
