package com.garlero.riseliving.models.common.mobilekey.openpath;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to adding the resident on OpenPath or asking for a mobile-credential token. */
public class AddOpenPathUserResponse {
    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("data")
    @Expose
    private OpenPathData openPathData;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public OpenPathData getOpenPathData() {
        return openPathData;
    }

    public void setOpenPathData(OpenPathData openPathData) {
        this.openPathData = openPathData;
    }

    /** The OpenPath token the SDK provisions the user with. */
    public static class OpenPathData {
        @SerializedName("token")
        @Expose
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
