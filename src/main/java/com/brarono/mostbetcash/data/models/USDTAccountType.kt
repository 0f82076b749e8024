/*
 * Lists the two USDT account kinds, each pairing a type code with a hint string resource. fromType
 * finds a constant by its code, and the Parcelable methods carry a constant between components by
 * its enum name.
 */
package com.brarono.mostbetcash.data.models

import android.os.Parcel
import android.os.Parcelable
import com.brarono.mostbetcash.R
import le.l_2

enum class USDTAccountType(val type: String, val hintResId: Int) : Parcelable {

    ERC20(
        type = "ERC20",
        hintResId = R.string.refill_method_usdt_erc20_account_hint
    ),
    TRC20(
        type = "TRC20",
        hintResId = R.string.refill_method_usdt_trc20_account_hint
    );

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<USDTAccountType> = Creator()

        /**
         * Checks the constants in declaration order and returns the first whose type passes the
         * check against the argument, or null when none does.
         */
        fun fromType(type: String): USDTAccountType? {
            values().forEach { entity ->
                if (l_2.S(entity.type, type)) {
                    return entity
                }
            }
            return null
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the enum name is written, and Creator restores the constant from it with valueOf.
        out.writeString(name)
    }

    // Restores the constant written by writeToParcel from its name
    class Creator : Parcelable.Creator<USDTAccountType> {
        override fun createFromParcel(parcel: Parcel): USDTAccountType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<USDTAccountType?> = arrayOfNulls(size)
    }
}
