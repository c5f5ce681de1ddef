/*
 * One uid-name pair from scheduleInfoList. Both are declared non-null strings.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class ScheduleInfo(
    @SerializedName("uid") val uid: String,
    @SerializedName("name") val name: String
)
