/*
 * Request body for a remote unlock. The setters fill public fields, and Gson writes each field
 * under its @SerializedName key, such as "CardId" or "ReaderId". ReaderId is a primitive int, so
 * it is always sent, as 0 if it was never set. A String field left unset stays null, and Gson's
 * default settings leave null fields out of the JSON.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Request to unlock a reader remotely for the user's card.
 */
public class KSRemoteUnlockNetworkRequest {

    @SerializedName("CardId")
    public String CardId;
    @SerializedName("ExternalNumber")
    public String ExternalNumber;
    @SerializedName("FirstName")
    public String FirstName;
    @SerializedName("LastName")
    public String LastName;
    @SerializedName("ReaderDesignator")
    public String ReaderDesignator;
    @SerializedName("ReaderId")
    public int ReaderId;

    public void setCardId(String cardId) {
        this.CardId = cardId;
    }

    public void setExternalNumber(String externalNumber) {
        this.ExternalNumber = externalNumber;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.ReaderDesignator = readerDesignator;
    }

    public void setReaderId(int readerId) {
        this.ReaderId = readerId;
    }
}
