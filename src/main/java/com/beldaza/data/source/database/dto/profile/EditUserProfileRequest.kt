/*
 * Holds a profile edit as a Gson request body whose JSON keys match the property names one for
 * one.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so a caller must pass a value for each one, password and
 * newPassword included.
 */
data class EditUserProfileRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("countryUid")
    val countryUid: String,
    @SerializedName("city")
    val city: String
)
