/*
 * Models a recursive menu tree whose children sit in a reassignable list; the whole tree
 * implements Java Serializable.
 */
package com.beldaza.data.source.database.dto.menu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Node(
    val id: Long?,
    val parentId: Long?,
    @SerializedName("command")
    val command: String?,
    @SerializedName("nodes")
    var nodes: List<Node>,
    @SerializedName("text")
    val text: String
) : Serializable
