/*
 * Network form of the country list; toGetCountries copies code and data into the single stored
 * GetCountries record.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** The countries a card's billing address can be in. */
public class GetCountriesDto {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when the reply has no data key; the mapper then stores an empty RealmList rather than
     * null.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<CountryItem> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ArrayList<CountryItem> getData() {
        return data;
    }

    public void setData(ArrayList<CountryItem> data) {
        this.data = data;
    }
}
