/*
 * Describes one reader: id, designator, floor, description, and a type and mode of operation, each
 * kept as a code plus a display string. setReaderType and setReaderModeOfOperation derive both
 * code and string through KSBLEUtil and the app context from DallanexManager, so they need that
 * context in place. The plain string setters can overwrite those strings afterwards; nothing keeps
 * a code and its string in step, and the last call wins.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSReader {
    public Integer mReaderId;
    public String mReaderDesignator;
    public KSReaderFloor mReaderFloor;
    public String mDescription;
    /**
     * Primitive, so it reads 0 until setReaderType runs, whereas mReaderModeOfOperation stays null
     * until its setter runs.
     */
    public int mReaderType;
    public String mReaderTypeString;
    public Integer mReaderModeOfOperation;
    public String mReaderModeOfOperationString;

    public void setReaderId(Integer readerId) {
        mReaderId = readerId;
    }

    public void setReaderDesignator(String readerDesignator) {
        mReaderDesignator = readerDesignator;
    }

    public void setReaderFloor(KSReaderFloor readerFloor) {
        mReaderFloor = readerFloor;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public Integer getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    /**
     * Stores the type that KSBLEUtil derives from a temporary KSReaderNetworkData, not the raw
     * argument, and rebuilds the display string. Needs DallanexManager to hold an app context, and
     * overwrites any earlier setReaderTypeString.
     */
    public void setReaderType(int readerType) {
        KSReaderNetworkData readerNetworkData = new KSReaderNetworkData();
        readerNetworkData.setReaderType(readerType);
        mReaderType = KSBLEUtil.getReaderType(readerNetworkData);
        // Built from the derived mReaderType rather than the argument, so it matches what
        // getReaderType returns.
        mReaderTypeString = KSBLEUtil.getReaderTypeString(DallanexManager.getInstance().getAppContext(), mReaderType);
    }

    public void setReaderTypeString(String readerTypeString) {
        mReaderTypeString = readerTypeString;
    }

    public void setReaderModeOfOperation(int readerType) {
        KSReaderNetworkData readerNetworkData = new KSReaderNetworkData();
        readerNetworkData.setReaderType(readerType);

        // Map the mode flag bits of the reader type to a mode of operation code
        int readerModeOfOperationType = 0;
        // The non-BLE check runs first and wins whatever mode bits are set.
        if (KSBLEServiceHelper.isNonBLEReader(readerNetworkData)) {
            readerModeOfOperationType = 6;
        } else if ((readerType & 0xa00000) == 0xa00000) {
            readerModeOfOperationType = 5;
        } else if ((readerType & 0x600000) == 0x600000) {
            readerModeOfOperationType = 3;
        } else if ((readerType & 0x800000) == 0x800000) {
            readerModeOfOperationType = 4;
        } else if ((readerType & 0x200000) == 0x200000) {
            readerModeOfOperationType = 1;
        } else if ((readerType & 0x400000) == 0x400000) {
            readerModeOfOperationType = 2;
        }
        // Boxed from an int, so after this call the mode is non-null, at least 0.
        mReaderModeOfOperation = readerModeOfOperationType;
        mReaderModeOfOperationString = KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), readerModeOfOperationType);
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        mReaderModeOfOperationString = readerModeOfOperationString;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public KSReaderFloor getReaderFloor() {
        return mReaderFloor;
    }

    public String getDescription() {
        return mDescription;
    }

}
