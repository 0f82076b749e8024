/*
 * Result of a transaction cancel; every field is nullable, so any may be missing.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class CancelTransactionResponse(
	@Json(name = "id")
	val id: Int?,
	@Json(name = "success")
	val success: Boolean?,
	@Json(name = "error")
	val error: String?
)
