package com.dallanex.kastlesdk.logging.model;

import android.net.Uri;

/**
 * KSPDFDataModel
 * {@link com.dallanex.kastlesdk.logging.model.KSPDFDataModel} is model class of PDF
 */
public class KSPDFDataModel {
    /**
     * mErrorCode
     * It will have integer value
     * If error occurs during generating PDF this field will have some value
     */
    public int mErrorCode;

    /**
     * mFileUri
     * It will have Uri path or null
     */
    public Uri mFileUri;

    /**
     * mMessage
     * It will have value
     * If error occurs during generating PDF this field will have some message
     */
    public String mMessage;

    /**
     * mPath
     * It will have path value
     */
    public String mPath;

    /**
     * setErrorCode
     * It will set error code value
     *
     * @param errorCode error code value
     */
    public void setErrorCode(int errorCode) {
        // No range check; the value stays 0 until a setter is called.
        mErrorCode = errorCode;
    }

    /**
     * setFileUri
     * It will set file Uri value
     *
     * @param uri rec file Uri value
     */
    public void setFileUri(Uri uri) {
        // Stored as given, so null stays null and means no file Uri is available.
        mFileUri = uri;
    }

    /**
     * setMessage
     *
     * @param message rec message value
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * setPath
     * It will set path value
     *
     * @param path rec path value
     */
    public void setPath(String path) {
        mPath = path;
    }

    /**
     * getErrorCode
     *
     * @return error code value
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * getFileUri
     *
     * @return file Uri value
     */
    public Uri getFileUri() {
        return mFileUri;
    }

    /**
     * getMessage
     *
     * @return message value
     */
    public String getMessage() {
        return mMessage;
    }

    /**
     * getPath
     *
     * @return path value
     */
    public String getPath() {
        // The fields are public, so callers can change them without going through these setters.
        return mPath;
    }
}
