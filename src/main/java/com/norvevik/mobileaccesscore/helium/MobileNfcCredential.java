package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The NFC (DESFire) data of the mobile credential: application id, read key and the file that
 * holds the card data.
 */
public class MobileNfcCredential {
    public String appId;
    public int appReadKeyNumber;
    public String appReadKey;
    public int fileNumber;
    public int fileOffset;
    public String fileData;

    public MobileNfcCredential(String appId, int appReadKeyNumber, String appReadKey, int fileNumber, int fileOffset, String fileData) {
        this.appId = appId;
        this.appReadKeyNumber = appReadKeyNumber;
        this.appReadKey = appReadKey;
        this.fileNumber = fileNumber;
        this.fileOffset = fileOffset;
        this.fileData = fileData;
    }

    /**
     * Reads the "nfc" object of a mobile; a mobile without one gives empty NFC data.
     */
    public static MobileNfcCredential fromJS(String json) throws JSONException {
        JSONObject mobile = new JSONObject(json);
        JSONObject nfc = mobile.optJSONObject("nfc");
        if (nfc == null) {
            nfc = new JSONObject();
        }
        return new MobileNfcCredential(nfc.optString("appId"), nfc.optInt("appReadKeyNumber"), nfc.optString("appReadKey"),
                nfc.optInt("fileNumber"), nfc.optInt("fileOffset"), nfc.optString("fileData"));
    }
}
