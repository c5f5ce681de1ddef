/*
 * Holds the reply to a profile edit as four nullable fields that Gson fills from the JSON keys
 * success, validationCode, message and isValid. The empty constructor gives Gson an instance to
 * populate, and the four-argument one builds a reply directly in code.
 */
package com.beldaza.data.source.database.dto.profile;

import com.google.gson.annotations.SerializedName;

public class EditUserProfileResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("validationCode")
    private String validationCode;
    @SerializedName("message")
    private String message;
    @SerializedName("isValid")
    private Boolean isValid;

    public EditUserProfileResponse() {
    }

    public EditUserProfileResponse(Boolean success, String validationCode, String message, Boolean isValid) {
        this.success = success;
        this.validationCode = validationCode;
        this.message = message;
        this.isValid = isValid;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns a boxed Boolean that is null when the key was absent, so unboxing it in a condition
     * such as if (getValid()) throws a NullPointerException.
     */
    public Boolean getValid() {
        return isValid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }
}
