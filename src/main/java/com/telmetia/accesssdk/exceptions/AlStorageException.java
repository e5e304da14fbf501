package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

/**
 * A value could not be stored or read back.
 */
public class AlStorageException extends AlException {

    public AlStorageException(Throwable cause) {
        super(cause.getMessage(), AlErrorCode.SDK_STORAGE_ERROR, cause);
    }
}
