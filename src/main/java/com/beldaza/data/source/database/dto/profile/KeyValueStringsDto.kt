/*
 * A plain pair of non-null strings. It has no Gson name annotations, so its JSON keys follow the
 * property names.
 */
package com.beldaza.data.source.database.dto.profile

data class KeyValueStringsDto(
    val key: String,
    val value: String
)
