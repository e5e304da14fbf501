package com.norvevik.mobileaccesscore;

/**
 * An error answered by a service, with its numeric code.
 */
public class BaseService extends Exception {
    public final int code;

    public BaseService(int code, String message) {
        super(message);
        this.code = code;
    }
}
