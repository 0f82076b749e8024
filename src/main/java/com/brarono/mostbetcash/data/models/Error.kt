/*
 * Holds error text with its optional parameters and implements Parcelable for Android;
 * writeToParcel and createFromParcel must mirror each other's order.
 */
package com.brarono.mostbetcash.data.models

import android.os.Parcel
import android.os.Parcelable

import eb.p_2 as SerializedName

data class Error(
    @SerializedName(name = "error") val error: String?,
    @SerializedName(name = "error_params") val errorParams: List<ErrorParam>?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<Error> {

        override fun createFromParcel(parcel: Parcel): Error {
            return Error(
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<ErrorParam>().also {
                    repeat(parcel.readInt()) { _ -> it.add(ErrorParam.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<Error?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(error)
        // Writes flag 1, then the size, then each entry, so two params give 1, 2, then both
        // ErrorParams.
        out.writeInt(if (errorParams == null) 0 else 1); errorParams?.let {
            out.writeInt(it.size)
            it.forEach { errorParam -> errorParam.writeToParcel(out, flags) }
        }
    }
}
