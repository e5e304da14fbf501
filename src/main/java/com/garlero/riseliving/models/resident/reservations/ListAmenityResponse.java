/*
 * Gson reads msg into message and data into AmenityListData, which holds count and results; the
 * amenities come from getAmenityListData().getAmenityList(), so both steps need a null check.
 */
package com.garlero.riseliving.models.resident.reservations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem;
import java.util.ArrayList;

/** One page of amenities (data.results). */
public class ListAmenityResponse {
    @SerializedName("msg")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private AmenityListData amenityListData;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AmenityListData getAmenityListData() {
        return amenityListData;
    }

    public void setAmenityListData(AmenityListData amenityListData) {
        this.amenityListData = amenityListData;
    }

    public static class AmenityListData {
        /**
         * Read from the server next to results, not counted from the list; nothing here keeps it
         * equal to getAmenityList().size().
         */
        @SerializedName("count")
        @Expose
        private Integer count;

        /**
         * JSON key results, Java name amenityList; null when the key is missing, empty when the
         * array is empty.
         */
        @SerializedName("results")
        @Expose
        private ArrayList<AvailableReservationsItem> amenityList;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public ArrayList<AvailableReservationsItem> getAmenityList() {
            return amenityList;
        }

        public void setAmenityList(ArrayList<AvailableReservationsItem> amenityList) {
            this.amenityList = amenityList;
        }
    }
}
