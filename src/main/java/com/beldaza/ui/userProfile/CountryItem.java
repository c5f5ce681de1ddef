package com.beldaza.ui.userProfile;

import com.google.gson.annotations.SerializedName;

/**
 * A country of the countries list (res/raw/countries.json): its id, its name in Russian and in
 * English, and its phone code.
 */
public class CountryItem {
    @SerializedName("id")
    private String id;
    @SerializedName("country")
    private String country;
    @SerializedName("countryEn")
    private String countryEn;
    @SerializedName("phoneCode")
    private String phoneCode;

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
