/*
 * Holds the result of an unlock, override, revert or lockdown request and flattens it into an
 * Android Bundle so it can travel in an Intent or a callback. The constructor stores the values as
 * given, and toBundle copies each one under a key named after its field. itemId is the only value
 * that may be left out of the bundle.
 */
package com.norvevik.mobileaccesscore;

import android.os.Bundle;

/**
 * The answer to an unlock, override, revert or lockdown request, with the texts that explain the
 * result code.
 */
public class OpenpathRequestResponse {
    public int requestId;
    public int statusCode;
    public int intCode;
    /**
     * Boxed so that a response with no item can carry null instead of a made-up number.
     */
    public Integer itemId;
    public String itemType;
    public String title;
    public String titleAlt;
    public String description;
    public String descriptionAlt;
    public String tip;
    public String tipAlt;
    public String helpUrl;

    public OpenpathRequestResponse(int requestId, int statusCode, int intCode, Integer itemId, String itemType, String title,
                                   String titleAlt, String description, String descriptionAlt, String tip, String tipAlt, String helpUrl) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.intCode = intCode;
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.titleAlt = titleAlt;
        this.description = description;
        this.descriptionAlt = descriptionAlt;
        this.tip = tip;
        this.tipAlt = tipAlt;
        this.helpUrl = helpUrl;
    }

    /**
     * Builds a new Bundle on each call, so changing a field afterwards does not change a bundle
     * already built.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("requestId", requestId);
        bundle.putInt("statusCode", statusCode);
        bundle.putInt("intCode", intCode);
        // A null itemId leaves the key out, so a reader calling getInt("itemId") gets the Bundle
        // default of 0 unless it checks containsKey first.
        if (itemId != null) {
            bundle.putInt("itemId", itemId);
        }
        // putString also stores null values, so these keys are always present, even when the text
        // is null.
        bundle.putString("itemType", itemType);
        bundle.putString("title", title);
        bundle.putString("titleAlt", titleAlt);
        bundle.putString("description", description);
        bundle.putString("descriptionAlt", descriptionAlt);
        bundle.putString("tip", tip);
        bundle.putString("tipAlt", tipAlt);
        bundle.putString("helpUrl", helpUrl);
        return bundle;
    }
}
