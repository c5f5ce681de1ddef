/*
 * Carries ready-button settings that Gson fills from JSON and Android passes as a Parcelable.
 * writeToParcel stores hide, text and actionUid in that order, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.beldaza.data.source.database.dto.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReadyButtonSettings(
    @SerializedName("hide")
    var hide: Boolean?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("actionUid")
    var actionUid: String?
) : Parcelable {

    /**
     * The flag is true only when 1 was written, so a null hide returns from a round trip as false.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() == 1, parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as false
        parcel.writeByte((if (hide != null) { if (hide as Boolean) 1 else 0 } else 0).toByte())
        parcel.writeString(text)
        parcel.writeString(actionUid)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field Android looks up to rebuild
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<ReadyButtonSettings> {
        override fun createFromParcel(parcel: Parcel): ReadyButtonSettings {
            return ReadyButtonSettings(parcel)
        }

        override fun newArray(size: Int): Array<ReadyButtonSettings?> {
            return arrayOfNulls(size)
        }
    }
}
