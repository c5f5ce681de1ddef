/*
 * Wraps the menu node list from a JSON response as a Java Serializable object.
 */
package com.beldaza.data.source.database.dto.menu

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMenuResponse(
    @SerializedName("nodes")
    var nodes: List<Node>
) : Serializable
