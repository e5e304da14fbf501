package com.elririx.claysdk.api.error;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

/**
 * The error the Clay SDK reports: either one of its own codes (ClayErrorCode, with the message of
 * ClayErrorMessage) or a JustIN opening error passed on with its code.
 */
public class ClayException extends Exception {

    /**
     * JustIN opening error codes the app tells apart.
     */
    public static final class ErrorCodes {
        public static final int PROCESS_ALREADY_RUNNING_ERROR = 401;
        public static final int INCORRECT_MOBILE_KEY_DATA_ERROR = 402;
        public static final int TIMEOUT_REACHED_ERROR = 410;
    }

    private final int errorCode;

    public ClayException(ClayErrorCode code) {
        super(ClayErrorMessage.errorMap.get(code.getValue()));
        this.errorCode = code.getValue();
    }

    public ClayException(JustinException exception) {
        super(exception.getMessage(), exception);
        this.errorCode = exception.getErrorCode();
    }

    public int getErrorCode() {
        return errorCode;
    }
}
