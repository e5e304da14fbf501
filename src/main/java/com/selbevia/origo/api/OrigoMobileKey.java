/*
 * Wraps one MobileKey and hands its identifier, card number, external id and end date to the
 * caller unchanged.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.KeyIdentifier;
import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.Date;

/**
 * A key of the endpoint, as an Origo type.
 */
public class OrigoMobileKey {
    /**
     * Set once, so the wrapper always shows the same key.
     */
    private final MobileKey aamsRef;

    public OrigoMobileKey(MobileKey aamsRef) {
        this.aamsRef = aamsRef;
    }

    public KeyIdentifier getIdentifier() {
        return aamsRef.getIdentifier();
    }

    public String getCardNumber() {
        return aamsRef.getCardNumber();
    }

    public String getExternalId() {
        return aamsRef.getExternalId();
    }

    public Date getEndDate() {
        return aamsRef.getEndDate();
    }
}
