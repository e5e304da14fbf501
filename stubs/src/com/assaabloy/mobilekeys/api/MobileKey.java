// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): one key issued to the endpoint.
package com.assaabloy.mobilekeys.api;

import java.util.Date;

public class MobileKey {
    private final KeyIdentifier identifier;
    private final String cardNumber;
    private final String externalId;
    private final Date endDate;

    public MobileKey(KeyIdentifier identifier, String cardNumber, String externalId, Date endDate) {
        this.identifier = identifier;
        this.cardNumber = cardNumber;
        this.externalId = externalId;
        this.endDate = endDate;
    }

    public KeyIdentifier getIdentifier() {
        return identifier;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExternalId() {
        return externalId;
    }

    public Date getEndDate() {
        return endDate;
    }
}
