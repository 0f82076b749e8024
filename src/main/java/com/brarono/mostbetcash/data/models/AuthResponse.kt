package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

/**
 * Authorization response.
 */
data class AuthResponse(
	@Json(name = "expires")
	val expires: Long?,
	@Json(name = "token")
	val token: String?,
	@Json(name = "error")
	val error: String?
)
