/*
 * Holds a cashpoint's account details and granted permission strings; unlike its sibling classes
 * it has no Gson key annotations.
 */
package ru.taltenia.domain.entities.data.cashpoint

import java.io.Serializable
import java.util.Calendar

data class CashpointData(
	val cashpointId: Long,
	val franchiseeId: Long,
	val isSuperCashpoint : Boolean,
	val currency: String,
	val balance : Double,
	val country : String?,
	val city : String?,
	val address : String?,
	val phone : String?,
	val createdAt: Calendar,
	val permissions : List<String>
) : Serializable {
	companion object {
		/**
		 * Compile-time constant holding the cashout permission name as a plain string.
		 */
		const val PERMISSION_CASHOUT = "CASHOUT"
	}
}
