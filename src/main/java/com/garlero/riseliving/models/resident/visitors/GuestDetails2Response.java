/*
 * Gson reads code, message and a nested Result holding the guest's phone, email, secondary phones
 * and emails, display name, picture and last-modified time. getSymbolName builds the avatar
 * initials from the display name alone.
 */
package com.garlero.riseliving.models.resident.visitors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** A guest's contact details (result); code 200 on success. */
public class GuestDetails2Response {
    /**
     * Boxed; null when code is absent, so compare with equals or check for null rather than write
     * == 200.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private Result result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        @SerializedName("last_modified")
        @Expose
        private String lastModified;

        @SerializedName("phone_no")
        @Expose
        private String phoneNo;

        @SerializedName("email")
        @Expose
        private String email;

        /**
         * Null when the key is missing; an empty JSON array gives an empty list.
         */
        @SerializedName("secondary_phone_nos")
        @Expose
        private ArrayList<String> secondaryPhoneNos;

        @SerializedName("secondary_emails")
        @Expose
        private ArrayList<String> secondaryEmails;

        @SerializedName("user_display_name")
        @Expose
        private String userDisplayName;

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public ArrayList<String> getSecondaryPhoneNos() {
            return secondaryPhoneNos;
        }

        public void setSecondaryPhoneNos(ArrayList<String> secondaryPhoneNos) {
            this.secondaryPhoneNos = secondaryPhoneNos;
        }

        public ArrayList<String> getSecondaryEmails() {
            return secondaryEmails;
        }

        public void setSecondaryEmails(ArrayList<String> secondaryEmails) {
            this.secondaryEmails = secondaryEmails;
        }

        /**
         * Has a getter but no setter; Gson fills it straight from profile_img.
         */
        @SerializedName("profile_img")
        @Expose
        private String profileImg;

        public String getProfileImg() {
            return profileImg;
        }

        /** The guest's initials for the avatar: first letters of the first and last word of the display name. */
        public String getSymbolName() {
            // A null or all-blank name gives "", so the method never returns null and the later
            // indexing never meets an empty name.
            if (userDisplayName == null || userDisplayName.trim().isEmpty()) {
                return "";
            }
            // Trimming first keeps split from producing an empty first word: "  ab  cd ef "
            // becomes ["ab", "cd", "ef"].
            String[] words = userDisplayName.trim().split("\\s+");
            String symbol = words[0].substring(0, 1);
            // Middle words are skipped: "ab cd ef" gives "ae", a lone "ab" gives "a", and the
            // letters keep their case.
            if (words.length > 1) {
                symbol += words[words.length - 1].substring(0, 1);
            }
            return symbol;
        }

        public String getUserDisplayName() {
            return userDisplayName;
        }

        public void setUserDisplayName(String userDisplayName) {
            this.userDisplayName = userDisplayName;
        }
    }
}
