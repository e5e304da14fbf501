/*
 * Maps the numeric value of each ClayErrorCode to readable text, held in a shared SparseArray. The
 * array is filled once, in a static initializer, when the class loads.
 */
package com.elririx.claysdk.api.error;

import android.util.SparseArray;

public final class ClayErrorMessage {
    /**
     * Keyed by getValue() results, so 504 gives the invalid MKEY text. A SparseArray get on a
     * number that is not listed returns null. The array is public and mutable, so any code can add
     * or replace entries.
     */
    public static final SparseArray<String> errorMap = new SparseArray<>();

    static {

        errorMap.put(ClayErrorCode.GENERIC_ERROR.getValue(), "A generic error occurred.");
        errorMap.put(ClayErrorCode.DECRYPT_FAILED_ERROR.getValue(), "Invalid MKEY could not be decrypted.");
        errorMap.put(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR.getValue(), "Private Key is invalid.");
        errorMap.put(ClayErrorCode.PRIVATE_KEY_IS_NULL_ERROR.getValue(), "Private Key is null.");
        errorMap.put(ClayErrorCode.PRIVATE_KEY_IS_EMPTY_ERROR.getValue(), "Private Key is empty.");
        errorMap.put(ClayErrorCode.INVALID_MKEY_ERROR.getValue(), "Supplied MKEY is invalid.");
        errorMap.put(ClayErrorCode.INVALID_BASE64_MKEY.getValue(), "Base64 encoding of MKEY is invalid.");
        errorMap.put(ClayErrorCode.INVALID_API_PUBLIC_KEY.getValue(), "The API public key is invalid.");
        errorMap.put(ClayErrorCode.EMPTY_API_PUBLIC_KEY.getValue(), "The API public key is empty.");
    }
}
