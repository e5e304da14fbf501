/*
 * Gson reads the duplicate check into a yes/no flag plus the title and description of the warning,
 * each under its own key.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Whether a payment like this one was made already, with the warning to show if so. */
public class DuplicatePaymentResponse {
    /**
     * Primitive boolean, so a reply without is_duplicate_payment reads as false, the same as a
     * reply that says no; title and description then stay null unless sent.
     */
    @SerializedName("is_duplicate_payment")
    @Expose
    private boolean isDuplicatePayment;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Gson reads and writes the field itself, so these accessor names have no effect on the JSON
     * key.
     */
    public boolean isDuplicatePayment() {
        return isDuplicatePayment;
    }

    public void setDuplicatePayment(boolean isDuplicatePayment) {
        this.isDuplicatePayment = isDuplicatePayment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
