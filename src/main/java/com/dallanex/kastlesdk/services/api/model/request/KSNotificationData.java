/*
 * Models a push notification payload whose content sits under the JSON key default, as a nested
 * KSData holding alert text, badge count, a data string, sound and title. Gson fills the outer
 * field and the inner object from the same parse.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSNotificationData {

    @SerializedName("default")
    public KSData mData;

    public KSData getData() {
        return mData;
    }

    public void setData(KSData data) {
        mData = data;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing KSNotificationData
     * instance, as in notification.new KSData().
     */
    public class KSData {

        @SerializedName("alert")
        public String mAlert;

        /**
         * A primitive int, so a payload without badge gives 0.
         */
        @SerializedName("badge")
        public int mBadge;

        @SerializedName("data")
        public String mData;

        @SerializedName("sound")
        public String mSound;

        @SerializedName("title")
        public String mTitle;


        public String getAlert() {
            return mAlert;
        }

        public int getBadge() {
            return mBadge;
        }

        public String getData() {
            return mData;
        }

        public String getSound() {
            return mSound;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setAlert(String alert) {
            mAlert = alert;
        }

        public void setBadge(int badge) {
            mBadge = badge;
        }

        public void setData(String data) {
            mData = data;
        }

        public void setSound(String sound) {
            mSound = sound;
        }

        public void setTitle(String title) {
            mTitle = title;
        }
    }
}
