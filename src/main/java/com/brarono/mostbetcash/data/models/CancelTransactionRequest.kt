package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

/**
 * Transaction cancel request body.
 */
data class CancelTransactionRequest(
	@Json(name = "transaction_id")
	val transactionId: Int
)
