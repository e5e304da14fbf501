/*
 * Names the reader to unlock remotely by id and designator, along with the card format to present.
 * mCardFormatId is boxed and can stay null, while mReaderId is a primitive that reads 0 until set.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRemoteUnlock {

    public Integer mCardFormatId;
    public String mReaderDesignator;
    public int mReaderId;

    public Integer getCardFormatId() {
        return mCardFormatId;
    }

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.mCardFormatId = cardFormatId;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.mReaderDesignator = readerDesignator;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

}
