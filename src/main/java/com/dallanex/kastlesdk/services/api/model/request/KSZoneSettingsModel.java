/*
 * Sets one zone's favorite flag by zone id; the id is boxed and may be null, while the flag is a
 * primitive that defaults to false.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSZoneSettingsModel {
    public Integer mZoneId;

    public boolean mIsFavorite;

    public Integer getZoneId() {
        return mZoneId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setZoneId(Integer zoneId) {
        this.mZoneId = zoneId;
    }

}
