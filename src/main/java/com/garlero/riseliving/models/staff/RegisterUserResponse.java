package com.garlero.riseliving.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "data" maps to registerUserData. Both it and enableAutoRegistration stay null when their keys
 * are missing.
 */
public class RegisterUserResponse {

    /**
     * this is responsible for the message response
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * this is responsible for the user data
     */
    @SerializedName("data")
    @Expose
    private RegisterUserData registerUserData;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RegisterUserData getRegisterUserData() {
        return registerUserData;
    }

    public void setRegisterUserData(RegisterUserData registerUserData) {
        this.registerUserData = registerUserData;
    }

    /**
     * this is responsible for the user data
     */
    public class RegisterUserData {

        /**
         * this is responsible for the auto registration flag
         */
        @SerializedName("enable_auto_registration")
        @Expose
        private Boolean enableAutoRegistration;

        public Boolean getEnableAutoRegistration() {
            return enableAutoRegistration;
        }

        public void setEnableAutoRegistration(Boolean enableAutoRegistration) {
            this.enableAutoRegistration = enableAutoRegistration;
        }
    }

}
