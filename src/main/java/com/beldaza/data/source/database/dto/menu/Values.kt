/*
 * Holds one selectable value whose text, uid and selected flag Gson reads from JSON, passed
 * between Android components as a Parcelable.
 */
package com.beldaza.data.source.database.dto.menu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("text")
    var text: String?,
    @SerializedName("uid")
    var uid: String?,
    @SerializedName("selected")
    var isSelectedServer: Boolean?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: text, uid, then the flag, which is true only for 1,
     * so a null flag comes back false.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(uid)
        // A null flag is written as false
        parcel.writeByte((if (isSelectedServer != null) { if (isSelectedServer as Boolean) 1 else 0 } else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field that naming the companion
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<Values> {
        override fun createFromParcel(parcel: Parcel): Values {
            return Values(parcel)
        }

        override fun newArray(size: Int): Array<Values?> {
            return arrayOfNulls(size)
        }
    }
}
