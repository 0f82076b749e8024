/*
 * Answers whether a phone number, email or Telegram handle is already associated with an account
 * by asking CoreRepository. Only phone numbers are reshaped before the call.
 */
package io.mbc.data.mediators

import io.mbc.domain.managers.PhoneNumberManager
import io.mbc.domain.mediators.ValidationMediator
import io.mbc.domain.repositories.CoreRepository
import javax.inject.Inject

class ValidationMediatorImpl @Inject constructor(
   private val coreRepository: CoreRepository,
   private val phoneNumberManager: PhoneNumberManager,
) : ValidationMediator {
   override suspend fun isPhoneAssociated(phone: String): Boolean {
      val countryCode: String = phoneNumberManager.getPhoneCode(phone = phone)
      // For example, if getPhoneCode returns "7" for "79001234567", the repository receives "+7"
      // and "9001234567". If the phone does not start with the code, it is passed unchanged.
      val actualPhone = phone.removePrefix(countryCode)
      return coreRepository.isPhoneAssociated("+$countryCode", actualPhone)
   }

   override suspend fun isEmailAssociated(email: String): Boolean {
      return coreRepository.isEmailAssociated(email)
   }

   override suspend fun isTelegramAssociated(telegram: String): Boolean {
      return coreRepository.isTelegramAssociated(telegram)
   }
}
