/*
 * Pairs a cashout code with a client id, both kept as strings.
 */
package com.brarono.mostbetcash.data.models

import com.squareup.moshi.Json

data class ClientCashoutInfo(
	@Json(name = "code")
	val code: String,
	@Json(name = "client_id")
	val clientId: String
)
