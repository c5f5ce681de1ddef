/*
 * Holds a filter selection: the uid of a filter, the uids of its chosen values and the group it
 * belongs to. Gson writes it to JSON, and it also passes between components as a Parcelable.
 */
package com.beldaza.data.source.database.dto.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilterData(
    @SerializedName("FilterUid")
    var filterUid: String? = null,
    @SerializedName("FilterValueUids")
    var filterValueUids: List<String>? = null,
    @Transient
    var groupUid: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterUid)
        parcel.writeStringList(filterValueUids)
        parcel.writeString(groupUid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(parcel)
        }

        override fun newArray(size: Int): Array<FilterData?> = arrayOfNulls(size)
    }
}
