/*
 * Unchecked exception that carries only a message, for flow errors.
 */
package com.oblevex.justinmobile.obscured;

public class FlowException extends RuntimeException {
    public FlowException(String message) {
        super(message);
    }
}
