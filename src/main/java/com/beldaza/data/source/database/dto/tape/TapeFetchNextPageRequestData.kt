/*
 * Nested JSON object carrying only the page number, written under the key page.
 */
package com.beldaza.data.source.database.dto.tape

import com.google.gson.annotations.SerializedName

data class TapeFetchNextPageRequestData(
    @SerializedName("page") val page: Int
)
