package com.telmetia.altranslation.utility;

/**
 * A value could not be turned into JSON or back.
 */
public class AlTranslationComponentException extends Exception {

    public AlTranslationComponentException(Throwable cause) {
        super(cause);
    }
}
