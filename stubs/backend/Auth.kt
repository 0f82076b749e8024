/*
 * Stand-in for the cashier backend (not available here): sign-in (password, Google, 2FA), tokens
 * and their refresh, sign-up with an e-mail OTP, password recovery and change, profile, 2FA
 * secret enable/disable, verification (KYC) status and SDK token, franchisee info.
 * (CoreApi auth/profile/2FA parts, RegistrationApi, TokenApi, VerificationApi.)
 */
package backend

import java.time.Instant
import java.util.Base64
import java.util.UUID

private fun authBody(backend: BackendServer, f: Franchisee): Map<String, Any?> {
    val tfa = f.tfaEnabled
    return linkedMapOf(
        "access" to backend.tokens.access(f, if (tfa) "tfa" else "full"),
        "refresh" to if (tfa) null else newRefresh(backend, f),
        "passwordResetRequired" to f.passwordResetRequired,
        "franchiseeId" to f.id,
        "is2faRequired" to tfa,
    )
}

private fun newRefresh(backend: BackendServer, f: Franchisee): String =
    backend.tokens.refresh(f).also { backend.state.refreshTokens += it }

private fun checkCanSignIn(f: Franchisee) {
    if (f.disabled) throw ApiError(403, "FRANCHISEE_DISABLED", "The account is disabled")
    if (f.verificationStatus == "FINAL_RED") throw ApiError(403, "FRANCHISEE_VERIFICATION_RED_FINAL", "Verification rejected")
}

private fun normalizePhone(code: String?, number: String?): String =
    (code.orEmpty() + number.orEmpty()).filter { it.isDigit() }

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun Routes.authRoutes(backend: BackendServer) {
    val state = backend.state
    val tokens = backend.tokens

    post("mbc/core/v1/franchisee/auth") { c ->
        c.recaptcha()
        val email = (c.json.str("username") ?: c.json.needStr("email")).trim().lowercase()
        state.loginLimiter.frozenUntil(email)?.let {
            throw ApiError(429, "NUMBER_OF_ATTEMPTS_EXCEEDED", "Too many attempts", mapOf("freezedUntilInUTC" to it.wire()))
        }
        val f = state.franchiseeByEmail(email)
        if (f == null || f.password == null || f.password != c.json.str("password")) {
            state.loginLimiter.fail(email)?.let {
                throw ApiError(429, "NUMBER_OF_ATTEMPTS_EXCEEDED", "Too many attempts", mapOf("freezedUntilInUTC" to it.wire()))
            }
            throw ApiError.rejected("BAD_CREDENTIALS", "Wrong e-mail or password")
        }
        checkCanSignIn(f)
        state.loginLimiter.reset(email)
        authBody(backend, f)
    }

    post("mbc/core/v1/franchisee/oauth") { c ->
        // No Google here: the token is read as an id token and trusted for its "email" claim
        val email = c.header("X-OAuth-Token")?.split(".")?.getOrNull(1)
            ?.let { runCatching { String(Base64.getUrlDecoder().decode(it.trimEnd('='))) }.getOrNull() }
            ?.let { runCatching { parseObject(it).str("email") }.getOrNull() }
            ?.takeIf { EMAIL.matches(it) }
            ?: throw ApiError.rejected("BAD_CREDENTIALS", "Invalid Google token")
        val f = state.franchiseeByEmail(email) ?: Franchisee(state.nextId(), email.lowercase(), null, Instant.now()).also {
            it.passwordResetRequired = true
            state.franchisees += it
        }
        checkCanSignIn(f)
        f.googleLinked = true
        authBody(backend, f)
    }

    post("mbc/core/v1/franchisee/{franchiseeId}/auth/2fa") { c ->
        val f = c.own(scope = "tfa")
        val key = f.id.toString()
        if (state.tfaCheckLimiter.frozenUntil(key) != null) throw ApiError(429, "2FA_CHECK_FREEZED", "2FA check frozen")
        if (!Totp.verify(f.tfaSecret ?: throw ApiError.rejected("2FA_INVALID_CREDENTIALS", "2FA is off"), c.json.str("code"))) {
            if (state.tfaCheckLimiter.fail(key) != null) throw ApiError(429, "2FA_CHECK_RATE_LIMIT_EXCEEDED", "Too many codes")
            throw ApiError.rejected("2FA_CODE_INVALID", "Wrong code")
        }
        state.tfaCheckLimiter.reset(key)
        linkedMapOf(
            "access" to tokens.access(f), "refresh" to newRefresh(backend, f),
            "passwordResetRequired" to f.passwordResetRequired, "franchiseeId" to f.id, "is2faRequired" to false,
        )
    }

    patch("mbc/auth/v1/auth/token") { c ->
        val token = c.json.str("refreshToken")
        val claims = tokens.verify(token)
        val f = claims?.long("franchiseeId")?.let(state::franchisee)
        if (claims == null || f == null || claims.str("typ") != "refresh" || token !in state.refreshTokens ||
            (claims.long("exp") ?: 0) <= Instant.now().epochSecond
        ) throw ApiError(401, "REFRESH_TOKEN_EXPIRED", "Refresh token expired")
        if (f.disabled) throw ApiError(403, "FRANCHISEE_DISABLED", "The account is disabled")
        state.refreshTokens -= token!!
        linkedMapOf("access" to tokens.access(f), "refresh" to newRefresh(backend, f))
    }

    get("mbc/auth/v1/auth/token/refresh") { c ->
        // A new access token (e.g. after a verification change); the old one may have expired
        val claims = tokens.verify(c.header("X-Auth-Token"))?.takeIf { it.str("typ") == "access" && it.str("scope") == "full" }
            ?: throw ApiError.unauthorized()
        val f = state.franchisee(claims.long("franchiseeId") ?: -1) ?: throw ApiError.unauthorized()
        if (f.disabled) throw ApiError(403, "FRANCHISEE_DISABLED", "The account is disabled")
        mapOf("token" to tokens.access(f))
    }

    // Sign-up: registration request, e-mail OTP, resend
    post("mbc/registration/v7/registration") { c ->
        c.recaptcha()
        val email = c.json.needStr("email").trim().lowercase()
        if (!EMAIL.matches(email)) throw ApiError.rejected("EMAIL_INVALID", "Invalid e-mail")
        if (state.franchiseeByEmail(email) != null) throw ApiError.rejected("EMAIL_ALREADY_EXISTS", "E-mail is taken")
        val phone = c.json.obj("phone")
        val phoneKey = normalizePhone(phone?.str("code"), phone?.str("number"))
        if (phoneKey.isNotEmpty() && state.franchisees.any { normalizePhone(it.phoneCode, it.phoneNumber) == phoneKey }) {
            throw ApiError.rejected("PHONE_ALREADY_EXISTS", "Phone is taken")
        }
        val registration = Registration(state.nextId(), email, c.json.str("locale") ?: "EN", phone?.str("code"), phone?.str("number"))
        state.registrations += registration
        state.mail(email, "Confirmation code", registration.code)
        mapOf("id" to registration.id)
    }

    post("mbc/registration/v2/confirmation/code") { c ->
        val registration = state.registrations.firstOrNull { it.id == c.json.long("id") && it.franchiseeId == null }
            ?: throw ApiError.notFound("Registration")
        val key = "reg-${registration.id}"
        val freeze = { until: Instant ->
            ApiError(429, "OTP_ENTER_ATTEMPT_FREEZE", "Too many codes",
                mapOf("otpEnterFreezeDateTime" to until.wire(), "otpResendFreezeDateTime" to until.wire()))
        }
        state.otpLimiter.frozenUntil(key)?.let { throw freeze(it) }
        if (c.json.str("code")?.trim() != registration.code) {
            state.otpLimiter.fail(key)?.let { throw freeze(it) }
            throw ApiError.rejected("WRONG_CODE", "Wrong code", mapOf("freezeUntilDate" to null))
        }
        val f = Franchisee(state.nextId(), registration.email, null, Instant.now()).apply {
            phoneCode = registration.phoneCode
            phoneNumber = registration.phoneNumber
            passwordResetRequired = true
        }
        state.franchisees += f
        registration.franchiseeId = f.id
        linkedMapOf("accessToken" to tokens.access(f), "refreshToken" to newRefresh(backend, f), "franchiseeId" to f.id)
    }

    patch("mbc/registration/v1/confirmation/code") { c ->
        val registration = state.registrations.firstOrNull { it.id == c.json.long("id") && it.franchiseeId == null }
            ?: throw ApiError.notFound("Registration")
        state.otpLimiter.frozenUntil("reg-${registration.id}")?.let {
            throw ApiError(429, "OTP_ENTER_ATTEMPT_FREEZE", "Too many codes",
                mapOf("otpEnterFreezeDateTime" to it.wire(), "otpResendFreezeDateTime" to it.wire()))
        }
        registration.code = digits(4)
        state.mail(registration.email, "Confirmation code", registration.code)
    }

    // Password: recovery by OTP (a new password is mailed), and setting one
    post("mbc/core/v1/franchisee/reset-password/otp/create") { c ->
        val f = state.franchiseeByEmail(c.json.needStr("email")) ?: throw ApiError.notFound("Franchisee")
        val key = f.id.toString()
        state.recoveryRequestLimiter.frozenUntil(key)?.let {
            throw ApiError(429, "RESET_PASSWORD_FROZEN", "Try again later", mapOf("freezeTime" to it.wire()))
        }
        state.recoveryRequestLimiter.freeze(key)
        state.recoveryCodes[f.id] = digits(4)
        state.recoveryOtpLimiter.reset(key)
        state.mail(f.email, "Password recovery code", state.recoveryCodes.getValue(f.id))
    }

    post("mbc/core/v1/franchisee/reset-password/otp/confirm") { c ->
        val f = state.franchiseeByEmail(c.json.needStr("email")) ?: throw ApiError.notFound("Franchisee")
        val key = f.id.toString()
        if (state.recoveryOtpLimiter.frozenUntil(key) != null) throw ApiError(429, "ENTER_OTP_FREEZED", "Too many codes")
        val expected = state.recoveryCodes[f.id]
        if (expected == null || expected != c.json.str("otp")?.trim()) {
            if (state.recoveryOtpLimiter.fail(key) != null) throw ApiError(429, "ENTER_OTP_FREEZED", "Too many codes")
            throw ApiError.rejected("INVALID_OTP", "Wrong code")
        }
        state.recoveryCodes -= f.id
        val password = UUID.randomUUID().toString().replace("-", "").take(10)
        f.password = password
        f.passwordResetRequired = true
        state.refreshTokens.removeIf { tokens.verify(it)?.long("franchiseeId") == f.id }
        state.mail(f.email, "Your new password", password)
    }

    post("mbc/franchisee/v1/franchisee/reset-password/set") { c ->
        val f = c.session()
        val password = c.json.needStr("password")
        if (password.length < 6) throw ApiError.rejected("PASSWORD_TOO_SHORT", "At least 6 characters")
        f.password = password
        f.passwordResetRequired = false
        linkedMapOf("access" to tokens.access(f), "refresh" to newRefresh(backend, f), "userId" to f.id)
    }

    // Profile
    get("mbc/core/v1/franchisee/{franchiseeId}/profile/client") { c ->
        val f = c.own()
        linkedMapOf(
            "name" to f.name, "email" to f.email,
            "phone" to linkedMapOf("code" to f.phoneCode, "number" to f.phoneNumber),
            "telegram" to f.telegram, "isSmsNotificationEnabled" to f.smsNotifications,
            "is2faEnabled" to f.tfaEnabled, "isGoogleOAuthEnabled" to f.googleLinked, "createdAt" to f.createdAt.wire(),
        )
    }
    patch("mbc/core/v1/franchisee/{franchiseeId}/sms-notification") { c ->
        c.own().smsNotifications = c.json.bool("isSmsNotificationEnabled") ?: throw ApiError.invalid("'isSmsNotificationEnabled' is required")
    }
    patch("mbc/franchisee/v1/franchisee/phone") { c ->
        val f = c.session()
        val phone = c.json.obj("phone") ?: throw ApiError.invalid("'phone' is required")
        val code = phone.needStr("code")
        val number = phone.needStr("number")
        if (number.filter { it.isDigit() }.length < 5) throw ApiError.rejected("PHONE_INVALID", "Invalid phone")
        val key = normalizePhone(code, number)
        if (state.franchisees.any { it.id != f.id && normalizePhone(it.phoneCode, it.phoneNumber) == key }) {
            throw ApiError.rejected("PHONE_ALREADY_EXISTS", "Phone is taken")
        }
        f.phoneCode = code
        f.phoneNumber = number
    }
    get("mbc/franchisee/v1/franchisee/check-email") { c ->
        mapOf("isExists" to (state.franchiseeByEmail(c.query("email")) != null))
    }
    get("mbc/franchisee/v1/franchisee/check-telegram") { c ->
        val telegram = c.query("telegram")?.trim()?.removePrefix("@")
        mapOf("isExists" to state.franchisees.any { it.telegram?.removePrefix("@").equals(telegram, ignoreCase = true) })
    }
    get("mbc/franchisee/v1/franchisee/check-phone") { c ->
        val key = normalizePhone(c.query("code"), c.query("phone"))
        mapOf("isExists" to state.franchisees.any { normalizePhone(it.phoneCode, it.phoneNumber) == key })
    }
    get("/mbc/core/franchisee/{franchiseeId}/info") { c ->
        val f = c.own()
        linkedMapOf("franchiseeId" to f.id, "email" to f.email, "resetPasswordRequired" to f.passwordResetRequired)
    }

    // 2FA
    patch("mbc/core/v1/franchisee/{franchiseeId}/2fa/secret") { c ->
        val f = c.own()
        if (f.tfaEnabled) throw ApiError.rejected("2FA_ALREADY_ENABLED", "2FA is already on")
        mapOf("secret" to Totp.newSecret().also { f.tfaPendingSecret = it })
    }
    patch("mbc/core/v1/franchisee/{franchiseeId}/2fa/enable") { c ->
        val f = c.own()
        val secret = f.tfaPendingSecret ?: throw ApiError.rejected("2FA_SECRET_NOT_CREATED", "Ask for a secret first")
        val key = f.id.toString()
        if (state.tfaEnableLimiter.frozenUntil(key) != null) throw ApiError(429, "2FA_ENABLE_FREEZED", "Frozen")
        if (!Totp.verify(secret, c.json.str("code"))) {
            if (state.tfaEnableLimiter.fail(key) != null) throw ApiError(429, "2FA_ENABLE_RATE_LIMIT_EXCEEDED", "Too many codes")
            throw ApiError.rejected("2FA_CODE_INVALID", "Wrong code")
        }
        state.tfaEnableLimiter.reset(key)
        f.tfaSecret = secret
        f.tfaPendingSecret = null
    }
    patch("mbc/core/v1/franchisee/{franchiseeId}/2fa/disable") { c ->
        val f = c.own()
        val secret = f.tfaSecret ?: throw ApiError.rejected("2FA_NOT_ENABLED", "2FA is off")
        val key = f.id.toString()
        if (state.tfaDisableLimiter.frozenUntil(key) != null) throw ApiError(429, "2FA_DISABLE_FREEZED", "Frozen")
        val error = when {
            f.password == null || f.password != c.json.str("password") -> ApiError.rejected("2FA_PASSWORD_INVALID", "Wrong password")
            !Totp.verify(secret, c.json.str("code")) -> ApiError.rejected("2FA_CODE_INVALID", "Wrong code")
            else -> null
        }
        if (error != null) {
            if (state.tfaDisableLimiter.fail(key) != null) throw ApiError(429, "2FA_DISABLE_RATE_LIMIT_EXCEEDED", "Too many tries")
            throw error
        }
        state.tfaDisableLimiter.reset(key)
        f.tfaSecret = null
    }
    patch("mbc/core/v1/franchisee/{franchiseeId}/oauth/revoke") { c ->
        c.own().googleLinked = false
    }

    // Verification (KYC)
    get("mbc/franchisee/v1/franchisee/verification-status") { c ->
        mapOf("verificationStatus" to c.session().verificationStatus)
    }
    get("mbc/verification/v1/verification/token") { c ->
        val f = c.session()
        if (f.verificationStatus == "NOT_STARTED") state.setVerificationStatus(f, "STARTED")
        mapOf("token" to "sbx-" + UUID.randomUUID())
    }
}
