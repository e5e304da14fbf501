/*
 * Base for response types: a null error means success, and hasError() is how subclasses and
 * callers test for it.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathResponse {
    public OpenpathError error;

    public boolean hasError() {
        return error != null;
    }

    public OpenpathResponse() { }

    public OpenpathResponse(OpenpathError error) {
        this.error = error;
    }
}
