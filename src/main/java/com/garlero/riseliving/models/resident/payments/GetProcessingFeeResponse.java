/*
 * Gson reads each fee as its own string under processing_fee, admin_fee, gateway_fee and
 * property_fee, next to code, message and error text; nothing here sums them.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The fees added to a payment of the given amount and type. */
public class GetProcessingFeeResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Kept as the String the JSON gives; parse before adding, since "2.50" and "1.00" give 3.50
     * only as numbers, while string concatenation gives "2.501.00".
     */
    @SerializedName("processing_fee")
    @Expose
    private String processingFee;

    @SerializedName("admin_fee")
    @Expose
    private String adminFee;

    @SerializedName("gateway_fee")
    @Expose
    private String gatewayFee;

    @SerializedName("property_fee")
    @Expose
    private String propertyFee;

    /**
     * message and errorMessage come from separate keys, message and error, and either or both may
     * be null.
     */
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private String errorMessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public void setAdminFee(String adminFee) {
        this.adminFee = adminFee;
    }

    public String getGatewayFee() {
        return gatewayFee;
    }

    public void setGatewayFee(String gatewayFee) {
        this.gatewayFee = gatewayFee;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
