/*
 * Pairs a uid with a Long quantity; either one may be null.
 */
package com.beldaza.data.source.database.dto.slider.like

data class UidQtyDto(
    val uid: String?,
    val qty: Long?
)
