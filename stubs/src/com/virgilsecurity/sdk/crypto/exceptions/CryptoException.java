// Stand-in for Virgil's crypto SDK where its native library isn't served (Linux on Arm; see README).
package com.virgilsecurity.sdk.crypto.exceptions;

public class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
