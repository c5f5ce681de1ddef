/*
 * Holds a short profile entry as a DatabaseProfileInfo subtype.
 */
package com.beldaza.data.source.database.dto.profile

/**
 * JvmOverloads lets Java omit messageId, which defaults to null.
 */
data class DatabaseShortProfileInfo @JvmOverloads constructor(
    override var messageId: Long? = null,
    val uid: String,
    val name: String,
    val photoUrl: String,
    val followersCount: Int,
    val location: ShortInfo?
) : DatabaseProfileInfo()
