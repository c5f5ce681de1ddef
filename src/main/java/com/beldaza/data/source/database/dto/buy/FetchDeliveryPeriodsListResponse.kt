/*
 * Holds a list of ScheduleInfo uid-name pairs plus the isValid flag, read into valid.
 */
package com.beldaza.data.source.database.dto.buy

import com.google.gson.annotations.SerializedName

data class FetchDeliveryPeriodsListResponse(
    @SerializedName("scheduleInfoList") var scheduleInfoList: List<ScheduleInfo>? = null,
    @SerializedName("isValid") var valid: Boolean? = null
)
