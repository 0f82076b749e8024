/*
 * Holds a restriction's raw type code and text, decoded from JSON and parcelled as two nullable
 * strings. The typed value is looked up from the raw code on each access and is not stored.
 */
package com.brarono.mostbetcash.data.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RestrictionReason(
    @Json(name = "type") val rawType: String?,
    @Json(name = "text") val text: String?
) : Parcelable {
    /**
     * This is null when rawType is null or matches no RestrictionType code.
     */
    val type
        get() = RestrictionType.fromType(rawType)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rawType)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RestrictionReason> {
            override fun createFromParcel(parcel: Parcel) =
                RestrictionReason(
                    parcel.readString(),
                    parcel.readString(),
                )

            override fun newArray(size: Int): Array<RestrictionReason?> = arrayOfNulls(size)
        }
    }
}
