/*
 * Holds a currency, optional deposit limits and optional card requisites decoded from JSON by
 * Moshi, and moves them between Android components as a Parcelable. Each nullable field is written
 * behind an int flag (0 for null, 1 followed by the value), and CREATOR reads the same flags in
 * the same order, so writeToParcel and createFromParcel must always change together. The card
 * shown to the user comes from the requisite list and is grouped into blocks of four for display.
 */
package com.brarono.mostbetcash.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RefillSettings(
    @Json(name = "currency") val currency: String,
    @Json(name = "min") val minDepositAmount: Double?,
    @Json(name = "max") val maxDepositAmount: Double?,
    @Json(name = "requisiteList") val requisiteList: List<Requisite>?
) : Parcelable {
    /**
     * Picks the first requisite that is active and has a non-empty number; it is null when the
     * list is null or nothing matches.
     */
    val cardNumber: String?
        get() = requisiteList?.find { it.active && it.cardNumber.isNotEmpty() }?.cardNumber

    /* Card number split into groups of four characters, each group preceded by a space */
    val formattedCardNumber: String
        get() {
            val chars = mutableListOf<Char>()
            // A space goes before indexes 0, 4, 8 and so on, so "12345678" becomes " 1234 5678"
            // with a leading space, and a null card gives an empty string.
            cardNumber?.forEachIndexed { index, char ->
                if (index % 4 == 0) chars.add(' ')
                chars.add(char)
            }
            return chars.joinToString(separator = "")
        }

    override fun describeContents() = 0

    /**
     * The write order is currency, min flag and value, max flag and value, then list flag, size
     * and items.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currency)
        if (minDepositAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(minDepositAmount)
        }

        if (maxDepositAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(maxDepositAmount)
        }

        if (requisiteList == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The size comes before the items so the reader knows how many requisites to read.
            out.writeInt(requisiteList.size)
            requisiteList.forEach { it.writeToParcel(out, flags) }
        }
    }

    data class Requisite(
        @Json(name = "active") val active: Boolean,
        @Json(name = "cardNumber") val cardNumber: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (active) 1 else 0)
            out.writeString(cardNumber)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Requisite> {
                override fun createFromParcel(parcel: Parcel) =
                    Requisite(parcel.readInt() != 0, parcel.readString()!!)

                override fun newArray(size: Int): Array<Requisite?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefillSettings> {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the same
            // order as writeToParcel.
            override fun createFromParcel(parcel: Parcel) =
                RefillSettings(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                    if (parcel.readInt() == 0) null
                    else ArrayList<Requisite>().apply {
                        // The range is built once, so the count is read a single time before any
                        // requisite is read.
                        for (i in 0 until parcel.readInt()) add(
                            Requisite.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                )


            override fun newArray(size: Int): Array<RefillSettings?> = arrayOfNulls(size)
        }
    }
}
