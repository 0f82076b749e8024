/*
 * Carries a currency, deposit limits and a card number read from JSON, while Parcelable lets it
 * pass between Android components.
 */
package ru.taltenia.domain.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillSettingsData(
  @SerializedName("currency") val currency: String,
  @SerializedName("min") val minDepositAmount: Double,
  @SerializedName("max") val maxDepositAmount: Double,
  @SerializedName("cardNumber") val cardNumber: String,
) : Parcelable
