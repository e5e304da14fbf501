package com.norvevik.mobileaccesscore;

import android.os.Bundle;

/**
 * An error reported to the app: a code such as "1-101", a message, its localized form and the
 * exception behind it, if any.
 */
public class OpenpathError {
    public String code;
    public String message;
    public String localizedMessage;
    public Exception exception;

    public OpenpathError(String code, String message, String localizedMessage, Exception exception) {
        this.code = code;
        this.message = message;
        this.localizedMessage = localizedMessage;
        this.exception = exception;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("message", message);
        bundle.putString("localizedMessage", localizedMessage);
        if (exception != null) {
            bundle.putString("exception", exception.toString());
        }
        return bundle;
    }
}
