/*
 * A one-field body that Gson turns into a JSON object with the resident's address under the key
 * email.
 */
package com.garlero.riseliving.models.common.mobilekey.salto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Registers the resident's email with Salto. */
public class SaltoCreateUserRequest {
    /**
     * The JSON key comes from the annotation, so the field can be renamed without changing the
     * wire format.
     */
    @SerializedName("email")
    @Expose
    private String userEmail;

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
