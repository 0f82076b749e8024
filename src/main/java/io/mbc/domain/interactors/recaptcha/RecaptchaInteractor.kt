/*
 * Exposes the reCAPTCHA token, which may be absent, and the challenge URL.
 */
package io.mbc.domain.interactors.recaptcha

import io.mbc.domain.interactors.BaseInteractor

interface RecaptchaInteractor : BaseInteractor {

    val recaptchaToken: String?

    val recaptchaUrl: String
}
