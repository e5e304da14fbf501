/*
 * Carries an integer code and a message, handing both to BaseService's constructor.
 */
package com.norvevik.mobileaccesscore;

public final class ServiceException extends BaseService {
    public ServiceException(final int code, final String message) {
        super(code, message);
    }
}
