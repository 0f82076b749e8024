/*
 * Holds one transaction reply and implements Parcelable so it can be passed between Android
 * components. writeToParcel and CREATOR.createFromParcel must keep the same field order. Each
 * nullable number or boolean is preceded by a 0/1 presence flag, while strings and the date carry
 * their own null marker.
 */
package com.brarono.mostbetcash.data.models

import android.os.Parcel
import android.os.Parcelable

import eb.p_2 as SerializedName

import java.util.Date

data class ClientTransactionResponse(
    @SerializedName(name = "amount") val amount: Double?,
    @SerializedName(name = "cashpoint_id") val cashpointId: Int?,
    @SerializedName(name = "client_id") val clientId: String?,
    @SerializedName(name = "currency") val currency: String?,
    @SerializedName(name = "date") val date: Date?,
    @SerializedName(name = "error") val error: String?,
    @SerializedName(name = "error_params") val errorParams: List<ErrorParam>?,
    @SerializedName(name = "fee") val fee: Double?,
    @SerializedName(name = "status") var status: String?,
    @SerializedName(name = "success") val success: Boolean?,
    @SerializedName(name = "transaction_id") val transactionId: Int?,
    @SerializedName(name = "type") val type: String?
): Parcelable {

    /**
     * Named CREATOR so the Android framework finds it, and it reads fields in exactly the order
     * writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<ClientTransactionResponse> {

        override fun createFromParcel(parcel: Parcel): ClientTransactionResponse {
            // Arguments are positional: each parcel read fills the constructor parameter in the
            // same slot, so reordering either side corrupts every later field.
            return ClientTransactionResponse(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<ErrorParam>().also {
                    // Reads the list size that was written first, then one ErrorParam per element,
                    // so a present but empty list reads back as an empty list.
                    repeat(parcel.readInt()) { _ -> it.add(ErrorParam.CREATOR.createFromParcel(parcel)) }
                },
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ClientTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag comes first: 1 then the value, or only 0 for null, so an amount of
        // 12.5 writes 1 then 12.5.
        out.writeInt(if (amount == null) 0 else 1); amount?.let { out.writeDouble(it) }
        out.writeInt(if (cashpointId == null) 0 else 1); cashpointId?.let { out.writeInt(it) }
        out.writeString(clientId)
        out.writeString(currency)
        out.writeSerializable(date)
        out.writeString(error)
        out.writeInt(if (errorParams == null) 0 else 1); errorParams?.let {
            out.writeInt(it.size)
            it.forEach { errorParam -> errorParam.writeToParcel(out, flags) }
        }
        out.writeInt(if (fee == null) 0 else 1); fee?.let { out.writeDouble(it) }
        out.writeString(status)
        out.writeInt(if (success == null) 0 else 1); success?.let { out.writeInt(if (it) 1 else 0) }
        out.writeInt(if (transactionId == null) 0 else 1); transactionId?.let { out.writeInt(it) }
        out.writeString(type)
    }
}
