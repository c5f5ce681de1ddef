/*
 * Holds one node of a menu tree that Gson fills from the JSON keys in the annotations, and carries
 * it between Android components as a Parcelable. Children sit in nodes as further DataMenuNode
 * instances, so writing or reading one node walks its whole subtree recursively. The secondary
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel is read
 * back by position.
 */
package com.beldaza.data.source.database.dto.menu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataMenuNode(
    val id: Long?,
    val parentId: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("command")
    val command: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("select")
    var isSelected: Boolean?,
    @SerializedName("values")
    val values: List<Values>?,
    @SerializedName("groupUid")
    val groupUid: String?,
    @SerializedName("readyButtonSettings")
    var readyButtonSettings: ReadyButtonSettings?,
    @SerializedName("nodes")
    var nodes: List<DataMenuNode>?,
) : Parcelable {

    /**
     * Rebuilds a node by reading the fields in the order writeToParcel wrote them, and the last
     * call recurses through CREATOR for each child node.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.createTypedArrayList(Values),
        parcel.readString(),
        parcel.readParcelable(ReadyButtonSettings::class.java.classLoader),
        parcel.createTypedArrayList(CREATOR)

    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the number, so a null id or parentId survives the
        // round trip instead of becoming 0.
        parcel.writeValue(id)
        parcel.writeValue(parentId)
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
        parcel.writeString(command)
        parcel.writeString(link)
        parcel.writeString(uid)
        parcel.writeByte(if (isSelected == true) 1 else 0)
        parcel.writeTypedList(values)
        parcel.writeString(groupUid)
        parcel.writeParcelable(readyButtonSettings, flags)
        // A null child list is written as a length of -1 and read back as null, not as an empty
        // list.
        parcel.writeTypedList(nodes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataMenuNode> {
        override fun createFromParcel(parcel: Parcel): DataMenuNode {
            return DataMenuNode(parcel)
        }

        override fun newArray(size: Int): Array<DataMenuNode?> = arrayOfNulls(size)
    }
}
