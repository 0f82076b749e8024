/*
 * Turns unsuccessful HTTP responses into typed domain exceptions and leaves successful ones
 * untouched. On failure the body is read once as a string, and the status code and a blank body
 * are checked first. Otherwise the text is parsed with Gson into NwErrorResponse and its error
 * code is switched on. Some exceptions carry values from the response's additional data, which the
 * private extension helpers take from whichever of the two additional-data fields is set. One code
 * is not treated as a failure: its response is rebuilt around the already-read body and returned.
 */
package io.mbc.data.network.interceptors

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import io.mbc.core.extensions.gson.getDateTime
import io.mbc.core.extensions.gson.getNullableDateTime
import io.mbc.core.utils.DateTime
import io.mbc.domain.entities.network.NwErrorResponse
import io.mbc.domain.entities.network.auth.NwAuthErrorData
import io.mbc.domain.enums.ErrorCode.*
import io.mbc.domain.exceptions.network.BadCredentialsException
import io.mbc.domain.exceptions.network.CashpointLockedException
import io.mbc.domain.exceptions.network.ChangeEmailFreezedException
import io.mbc.domain.exceptions.network.EnterOtpFreezedException
import io.mbc.domain.exceptions.network.EntityNotFoundException
import io.mbc.domain.exceptions.network.FranchiseeDepositAlreadyExistsException
import io.mbc.domain.exceptions.network.FranchiseeDisabledException
import io.mbc.domain.exceptions.network.FranchiseeVerificationRejectedException
import io.mbc.domain.exceptions.network.InvalidOtpException
import io.mbc.domain.exceptions.network.MaxLimitExceededException
import io.mbc.domain.exceptions.network.MerchantAccountNotFoundException
import io.mbc.domain.exceptions.network.MinLimitNotReachedException
import io.mbc.domain.exceptions.network.NotEnoughBalanceException
import io.mbc.domain.exceptions.network.NumberOfAttemptExceededException
import io.mbc.domain.exceptions.network.OtpEnterAttemptFreezeException
import io.mbc.domain.exceptions.network.OtpEnterFreezedException
import io.mbc.domain.exceptions.network.PromoCodeIsAlreadyActivatedException
import io.mbc.domain.exceptions.network.PromoCodeIsNotActiveException
import io.mbc.domain.exceptions.network.PromoInactiveException
import io.mbc.domain.exceptions.network.RecaptchaLowScoreException
import io.mbc.domain.exceptions.network.RefreshTokenExpiredException
import io.mbc.domain.exceptions.network.ResetPasswordFrozenException
import io.mbc.domain.exceptions.network.TfaCheckFreezedException
import io.mbc.domain.exceptions.network.TfaCheckRateLimitExceededException
import io.mbc.domain.exceptions.network.TfaCodeInvalidException
import io.mbc.domain.exceptions.network.TfaDisableFreezedException
import io.mbc.domain.exceptions.network.TfaDisableRateLimitExceededException
import io.mbc.domain.exceptions.network.TfaEnableFreezedException
import io.mbc.domain.exceptions.network.TfaEnableRateLimitExceededException
import io.mbc.domain.exceptions.network.TfaPasswordInvalidException
import io.mbc.domain.exceptions.network.UnauthorizedException
import io.mbc.domain.exceptions.network.UnavailableException
import io.mbc.domain.exceptions.network.UnknownException
import io.mbc.domain.exceptions.network.UserNotFoundException
import io.mbc.domain.exceptions.network.WrongCodeException
import io.mbc.domain.exceptions.network.WrongCodeFreezedException
import io.mbc.domain.exceptions.network.WrongCurrencyException
import io.mbc.domain.exceptions.network.WrongUserCurrencyException
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The injected Gson parses both the error envelope and, for typed payloads, the additional data.
 */
class ErrorInterceptor @Inject constructor(private val gson: Gson) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    if (response.isSuccessful.not()) {
      // string() consumes the body stream, so every later use of the body must go through
      // bodyString; a missing body counts as blank.
      val bodyString = response.body?.string() ?: ""

      // With nothing to parse, the status alone decides: 401 gives an auth exception, and any
      // other failing status gives UnavailableException.
      if (bodyString.isBlank()) {
        if (response.code == 401) {
          // Only a parsed code equal to REFRESH_TOKEN_EXPIRED changes the outcome; a null parse
          // result falls through to UnauthorizedException.
          if (getErrorResponse(bodyString)?.code == REFRESH_TOKEN_EXPIRED)
            throw RefreshTokenExpiredException()
          throw UnauthorizedException()
        }
        throw UnavailableException()
      }
      // Server errors map to UnavailableException before any parsing, so a 503 carrying an HTML
      // page, for example, never reaches the error-code switch.
      if (response.code in 500 until 600 || bodyString.isEmpty()) throw UnavailableException()

      // Text that Gson cannot turn into the envelope becomes an UnknownException carrying the raw
      // body.
      val errorResponse = getErrorResponse(bodyString) ?: throw UnknownException(bodyString)

      when (errorResponse.code) {
        null, UNKNOWN -> throw UnknownException(bodyString)
        UNAUTHORIZED -> throw UnauthorizedException()
        // Both spellings of the reset-password code map to one exception, whose freeze time is
        // read from the freezeTime key of the additional data.
        RESET_PASSWORD_FROZEN,
        RESET_PASSWORD_FREEZED -> throw ResetPasswordFrozenException(errorResponse.getDateTime("freezeTime"))
        ENTITY_NOT_FOUND -> throw EntityNotFoundException()
        // Not treated as an error: the response is passed on
        CASHPOINT_HAS_AVAILABLE_BRANDS -> return response.newBuilder()
          .body(bodyString.toResponseBody(response.body?.contentType()))
          .build()
        // The additional data is deserialized whole into NwAuthErrorData to pass its cashpointId
        // on.
        CASHPOINT_LOCKED -> throw CashpointLockedException(errorResponse.getObject<NwAuthErrorData>().cashpointId)
        MIN_LIMIT_NOT_REACHED -> throw MinLimitNotReachedException()
        MAX_LIMIT_EXCEEDED -> throw MaxLimitExceededException()
        NOT_ENOUGH_BALANCE -> throw NotEnoughBalanceException()
        USER_NOT_FOUND -> throw UserNotFoundException()
        WRONG_CURRENCY -> throw WrongCurrencyException()
        FRANCHISEE_VERIFICATION_RED_FINAL -> throw FranchiseeVerificationRejectedException()
        // Unlike the keys read with getDateTime, this freeze date may be absent: missing or
        // JSON-null additional data yields a null date instead of a failure.
        WRONG_CODE -> throw WrongCodeException(errorResponse.getNullableDateTime("freezeUntilDate"))
        CHANGE_EMAIL_FREEZED -> throw ChangeEmailFreezedException(errorResponse.getDateTime("changeEmailFreezeDateTime"))
        NUMBER_OF_ATTEMPTS_EXCEEDED -> throw NumberOfAttemptExceededException(errorResponse.getDateTime("freezedUntilInUTC"))
        FRANCHISEE_DISABLED -> throw FranchiseeDisabledException()
        OTP_ENTER_FREEZED -> throw OtpEnterFreezedException()
        REFRESH_TOKEN_EXPIRED -> throw RefreshTokenExpiredException()
        BAD_CREDENTIALS -> throw BadCredentialsException()
        PROMOCODE_IS_NOT_ACTIVE -> throw PromoCodeIsNotActiveException()
        PROMOCODE_ALREADY_ACTIVATED -> throw PromoCodeIsAlreadyActivatedException()
        PROMO_INACTIVE -> throw PromoInactiveException()
        WRONG_CODE_FREEZE -> throw WrongCodeFreezedException()
        RECAPTCHA_LOW_SCORE -> throw RecaptchaLowScoreException()
        // Two freeze times are read from separate keys, one for entering the OTP and one for
        // resending it.
        OTP_ENTER_ATTEMPT_FREEZE -> throw OtpEnterAttemptFreezeException(
          errorResponse.getDateTime("otpEnterFreezeDateTime"),
          errorResponse.getDateTime("otpResendFreezeDateTime")
        )
        TFA_CODE_INVALID,
        TFA_INVALID_CREDENTIALS -> throw TfaCodeInvalidException()
        TFA_PASSWORD_INVALID -> throw TfaPasswordInvalidException()
        TFA_ENABLE_RATE_LIMIT_EXCEEDED -> throw TfaEnableRateLimitExceededException()
        TFA_ENABLE_FREEZED -> throw TfaEnableFreezedException()
        TFA_DISABLE_RATE_LIMIT_EXCEEDED -> throw TfaDisableRateLimitExceededException()
        TFA_DISABLE_FREEZED -> throw TfaDisableFreezedException()
        TFA_CHECK_RATE_LIMIT_EXCEEDED -> throw TfaCheckRateLimitExceededException()
        TFA_CHECK_FREEZED -> throw TfaCheckFreezedException()
        WRONG_USER_CURRENCY -> throw WrongUserCurrencyException()
        INVALID_OTP -> throw InvalidOtpException()
        ENTER_OTP_FREEZED -> throw EnterOtpFreezedException()
        MERCHANT_ACCOUNT_NOT_FOUND -> throw MerchantAccountNotFoundException()
        FRANCHISEE_DEPOSIT_ALREADY_EXISTS -> throw FranchiseeDepositAlreadyExistsException()
      }
    }
    // Successful responses reach here with their body unread.
    return response
  }

  /**
   * Any exception thrown while parsing, such as one for malformed JSON, is swallowed and reported
   * as null, leaving the caller to choose the fallback exception.
   */
  private fun getErrorResponse(source: String): NwErrorResponse? {
    return try {
      gson.fromJson(source, NwErrorResponse::class.java)
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Requires additional data to exist and be a JSON object: a missing value fails the !! assertion
   * and a non-object fails asJsonObject, both as runtime exceptions.
   */
  private fun NwErrorResponse.getDateTime(key: String): DateTime {
    return this.getAdditionalData()!!.asJsonObject.getDateTime(key)
  }

  private fun NwErrorResponse.getNullableDateTime(key: String): DateTime? {
    // Returns null when both additional-data fields are absent or the chosen one is JSON null;
    // otherwise the key lookup itself decides whether the result is null.
    return this.getAdditionalData()?.takeIf { it !is JsonNull }?.asJsonObject?.getNullableDateTime(key)
  }

  /**
   * Reified so the target class is known at runtime; the same !! precondition as getDateTime
   * applies.
   */
  private inline fun <reified M : Any> NwErrorResponse.getObject(): M {
    return gson.fromJson(this.getAdditionalData()!!.asJsonObject, M::class.java)
  }

  /**
   * Prefers additionalData and falls back to additionalData2 only when the first is null; for
   * example, a null additionalData and an additionalData2 holding a freezeTime key make the second
   * one the source.
   */
  private fun NwErrorResponse.getAdditionalData(): JsonElement? {
    return if (this.additionalData == null) {
      this.additionalData2
    } else {
      this.additionalData
    }
  }
}
