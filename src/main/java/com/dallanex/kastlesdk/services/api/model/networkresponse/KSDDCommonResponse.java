/*
 * Models a full response envelope by itself rather than through a base class: a string payload, an
 * error code, a success flag, a message and a token status, all read by Gson. Every field is
 * boxed, so a missing key leaves null. Callers testing getIsSuccess() must handle null before
 * unboxing it to boolean.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSDDCommonResponse {

    @Expose
    @SerializedName( "Data" )
    public String data;

    @Expose
    @SerializedName( "ErrorCode" )
    public Integer errorCode;

    @Expose
    @SerializedName( "IsSuccess" )
    public Boolean isSuccess;

    @Expose
    @SerializedName( "Message" )
    public String message;

    @Expose
    @SerializedName( "TokenStatus" )
    public String tokenStatus;

    public String getData() {
        return data;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public void setData( String str ) {
        data = str;
    }

    public void setErrorCode( Integer num ) {
        errorCode = num;
    }

    public void setIsSuccess( Boolean bool ) {
        isSuccess = bool;
    }

    public void setMessage( String str ) {
        message = str;
    }

    public void setTokenStatus( String str ) {
        tokenStatus = str;
    }
}
