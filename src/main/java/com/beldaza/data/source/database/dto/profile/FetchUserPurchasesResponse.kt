/*
 * Holds a list of Purchase entries with Int total and pageSize, a Double cashbackTotal, a currency
 * and the isValid flag. Each Purchase also carries its own price, cashback, currency, quantity,
 * date and status, so amounts can be read per purchase as well as at the top. Every property of
 * both classes defaults to null, which gives each class a no-argument constructor that Gson uses.
 */
package com.beldaza.data.source.database.dto.profile

import com.google.gson.annotations.SerializedName

data class FetchUserPurchasesResponse(
    @SerializedName("isValid") var valid: Boolean? = null,
    @SerializedName("purchases") var purchases: List<Purchase>? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("pageSize") var pageSize: Int? = null,
    @SerializedName("cashbackTotal") var cashbackTotal: Double? = null,
    @SerializedName("currency") var currency: String? = null
) {
    /**
     * One bought good of an order and the cashback it earned.
     */
    data class Purchase(
        @SerializedName("uid") var uid: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("brand") var brand: String? = null,
        @SerializedName("imageUrl") var imageUrl: String? = null,
        @SerializedName("quantity") var quantity: Int? = null,
        @SerializedName("price") var price: Double? = null,
        @SerializedName("cashback") var cashback: Double? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("status") var status: String? = null
    )
}
