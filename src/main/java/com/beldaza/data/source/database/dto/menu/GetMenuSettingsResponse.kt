/*
 * Holds the top-level result of a menu settings request: the ready button settings and the root
 * DataMenuNode list, parsed by Gson and passed as a Parcelable.
 */
package com.beldaza.data.source.database.dto.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetMenuSettingsResponse(
    @SerializedName("readyButtonSettings")
    var readyButtonSettings: ReadyButtonSettings?,
    @SerializedName("nodes")
    var nodes: List<DataMenuNode>?,
) : Parcelable {

    /**
     * Reads in the same order as writeToParcel, and the node list is rebuilt through
     * DataMenuNode's CREATOR, which recurses into each subtree.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ReadyButtonSettings::class.java.classLoader),
        parcel.createTypedArrayList(DataMenuNode)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both fields may be null; a null list is written as a length of -1 and comes back null.
        parcel.writeParcelable(readyButtonSettings, flags)
        parcel.writeTypedList(nodes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GetMenuSettingsResponse> {
        override fun createFromParcel(parcel: Parcel): GetMenuSettingsResponse {
            return GetMenuSettingsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GetMenuSettingsResponse?> = arrayOfNulls(size)
    }
}
