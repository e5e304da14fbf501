package com.garlero.riseliving.models.resident.reservations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What the booking costs in all. */
public class ReservationCostResponse {
    @SerializedName("total_cost")
    @Expose
    private String totalCost;

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    /** Set by the repository when the cost could not be read; observers show it instead. */
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
