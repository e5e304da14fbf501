package com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCManufactureDataBytes;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCOverlayDataBytes implements KSPKOCManufactureDataBytes {

    private static final String TAG = KSPKOCOverlayDataBytes.class.getCanonicalName();

    @Override
    public byte[] getManufactureSpecificDataBytes(KSPKOCManufactureData data) {
        // Network data is still required even though the credential comes from the wrapper,
        // because the manufacturer number and every TLV input are read from it.
        if (data != null && data.getReaderNetworkData() != null) {
            KSReaderNetworkData readerNetworkData = data.getReaderNetworkData();
            // Changing door open notification flag

            if (readerNetworkData.getNotifyDoorOpen() == 1) {
                // Written before the TLV codes are built, so they carry 2 in place of 1. The
                // change stays on the shared network data object.
                readerNetworkData.setNotifyDoorOpen(2);
            }

            String credentials = data.getVirtualCardHex();

            if (!TextUtils.isEmpty(credentials)) {
                // Upper-casing lets a single check strip either "0x" or "0X". For example,
                // "0x0f3c" becomes "0X0F3C" and then "0F3C".
                credentials = credentials.toUpperCase();
                if (credentials.toUpperCase().startsWith("0X")) {
                    credentials = credentials.replaceFirst("0X", "");
                }
                KSLogger.i(null, TAG, "Length Of open Door Credentials - " + credentials.length());

                byte[] credentialBytes = KSPKOCCredentialsHelper.hexStringToByteArray(credentials);

                String manufactureNumber = readerNetworkData.getManufacturerNumber();
                KSLogger.i(null, TAG, "Hex Value Of Manufacture Number - " + manufactureNumber);
                byte[] manufactureNumberBytes = KSPKOCCredentialsHelper.hexStringToByteArray(manufactureNumber);

                // The bit count here is the wrapper's getBitCount, not the reader's Wiegand bit
                // setting, so the virtual card decides the credential length.
                byte[] weigendDoorCredentialBytes = KSPKOCCredentialsHelper.getObfuscatedDoorCredentialsBytes(
                        2
                        , data.getHashBytes()
                        , credentialBytes
                        , data.getBitCount()
                        , manufactureNumberBytes);
                KSLogger.i(null, TAG, "Hex Value Of open Door Credentials TLL1V Bytes - " + KSReaderScanHelper.bytesToHexString(weigendDoorCredentialBytes));

                // Adding TL-V commands in overlay data bytes

                byte[] tlvCommandBytes = KSReaderManufactureDataHelper.getActionTLVCodes(null
                        , readerNetworkData.getNotifyDoorOpen()
                        , readerNetworkData.isIntentGiven()
                        , readerNetworkData.getEntryLockoutCode()
                        , readerNetworkData.getSequenceNumber());

                byte[] finalBytes = new byte[weigendDoorCredentialBytes.length + tlvCommandBytes.length];
                System.arraycopy(weigendDoorCredentialBytes, 0, finalBytes, 0, weigendDoorCredentialBytes.length);
                System.arraycopy(tlvCommandBytes, 0, finalBytes, weigendDoorCredentialBytes.length, tlvCommandBytes.length);
                return finalBytes;
            }
            else {
                // A missing virtual card hex only logs this message, and the method then returns
                // null.
                KSLogger.i(null, TAG, "Weigend Door Credentials does not exists.");
            }
        }
        return null;
    }
}
