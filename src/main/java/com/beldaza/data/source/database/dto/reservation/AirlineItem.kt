/*
 * Holds an airline's uid, name and image URL; only imageUrl is reassignable.
 */
package com.beldaza.data.source.database.dto.reservation

data class AirlineItem(
    val uid: String,
    val name: String,
    var imageUrl: String,
)
